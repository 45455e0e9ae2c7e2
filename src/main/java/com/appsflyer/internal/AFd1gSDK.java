/*
 * Runs a task that hands stored data to a registered listener, or reports a failure when none can
 * be delivered. AFKeystoreWrapper first clears entries tied to an old stored timestamp, then
 * parses the stored JSON through afRDLog. A parsed map goes to AFd1hSDK's success callback.
 * Otherwise the error or the unsuccessful response that the constructor took from its source goes
 * to AFd1hSDK's failure callback.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

import java.util.Map;

import org.json.JSONException;

public final class AFd1gSDK extends AFc1nSDK<Void> {
    public int compareTo(AFc1nSDK<?> other) { return AFInAppEventType(other); }
    public AFc1qSDK call() throws Exception { return AFLogger(); }
    private final AFd1oSDK afErrorLog;
    private final Throwable afInfoLog;
    private final AFc1pSDK<String> afDebugLog;

    public AFd1gSDK(AFd1wSDK source, AFd1oSDK storage) {
        super(AFc1lSDK.afInfoLog, new AFc1lSDK[]{AFc1lSDK.values}, StringDecoder.key("", ""));
        afInfoLog = source.afInfoLog();
        afDebugLog = source.afDebugLog;
        afErrorLog = storage;
    }

    /**
     * Returns null both when nothing is stored and when the stored string is not valid JSON, after
     * logging the parse error, so the caller treats both as missing data.
     */
    private Map<String, Object> afRDLog() {
        String stored = afErrorLog.AFInAppEventType(StringDecoder.key("", ""), null);
        if (stored == null) {
            return null;
        }

        try {
            return AFc1zSDK.AFKeystoreWrapper(stored);
        } catch (JSONException e) {
            AFLogger.afErrorLog(new StringBuilder(StringDecoder.key("", "")).append(e.getMessage()).toString(), e);
            return null;
        }
    }

    @Override
    public final boolean AFInAppEventType() {
        return false;
    }

    @Override
    public final AFc1qSDK AFKeystoreWrapper() {
        int count = afErrorLog.AFInAppEventType(StringDecoder.key("", ""));
        AFLogger.afDebugLog(StringDecoder.key("", "").concat(String.valueOf(count)));
        long values = afErrorLog.values(StringDecoder.key("", ""));
        // Stored timestamp older than 60 days
        if (values != 0 && (System.currentTimeMillis() - values) > 5184000000L) {
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            // Once the limit is passed, sets a flag, clears a string entry and writes 0 to a long
            // entry before the stored data is read below.
            afErrorLog.values(StringDecoder.key("", ""), true);
            afErrorLog.valueOf(StringDecoder.key("", ""), null);
            afErrorLog.AFInAppEventParameterName(StringDecoder.key("", ""), 0L);
        }
        Map<String, Object> map = afRDLog();
        if (map != null) {
            try {
                // Adds the key as false when it is absent, so the map handed to the listener
                // always carries it.
                if (!map.containsKey(StringDecoder.key("", ""))) {
                    map.put(StringDecoder.key("", ""), false);
                }
                AFd1hSDK.AFInAppEventType(map);
                return AFc1qSDK.valueOf;
            } catch (Exception e) {
                AFLogger.afErrorLog(new StringBuilder(StringDecoder.key("", "")).append(e.getLocalizedMessage()).toString(), e);
                return AFc1qSDK.valueOf;
            }
        } else {
            try {
                // With no parsed data, the source's error is reported before the response status
                // is checked; an exception here is logged and falls through to the final result.
                if (afInfoLog != null) {
                    AFd1hSDK.values(new StringBuilder(StringDecoder.key("", "")).append(afInfoLog.getMessage()).toString());
                    return AFc1qSDK.valueOf;
                }

                AFc1pSDK<String> response = afDebugLog;
                if (response != null) {
                    if (!response.isSuccessful()) {
                        AFd1hSDK.values(new StringBuilder(StringDecoder.key("", "")).append(afDebugLog.getStatusCode()).toString());
                        return AFc1qSDK.valueOf;
                    }
                }
            } catch (Exception e) {
                AFLogger.afErrorLog(new StringBuilder(StringDecoder.key("", "")).append(e.getLocalizedMessage()).toString(), e);
            }
            // Reached when there is no error and the response is absent or successful, or when
            // reporting a failure threw.
            return AFc1qSDK.values;
        }
    }

    @Override
    public final long values() {
        return 1000;
    }
}

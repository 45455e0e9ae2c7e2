/*
 * Collects launch and deep-link timings and status values in three concurrent maps, each restored
 * at construction from a JSON string read through the AFd1oSDK instance. Durations are the current
 * time minus a timestamp held in a long field, and they are stored only when that timestamp is
 * nonzero; otherwise an info message is logged. Each update re-serializes the whole changed map
 * and writes it back through the same instance. values() sets afErrorLog, which valueOf(int) later
 * subtracts, so it must run first for that duration to be kept.
 */
package com.appsflyer.internal;

import ErrorFactory.AppMenu;

import com.appsflyer.AFLogger;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AFd1dSDK {

    public final Map<String, Object> AFKeystoreWrapper = new ConcurrentHashMap<>();
    public final Map<String, Object> AFInAppEventParameterName = new ConcurrentHashMap<>();
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public final AFd1oSDK valueOf;
    public long AFInAppEventType = 0;
    public long afErrorLog = 0;
    public final long[] AFLogger = new long[2];
    public long AFVersionDeclaration;
    public final long[] afInfoLog = new long[2];
    public final long[] afRDLog = new long[2];
    public long afDebugLog = 0;
    public long AFLogger$LogLevel = 0;

    public AFd1dSDK(AFd1oSDK sharedPreferences) {
        valueOf = sharedPreferences;

        // restore previously stored values
        AFKeystoreWrapper.putAll(values(AppMenu.valueOf("",
                "")));
        AFInAppEventParameterName.putAll(values(AppMenu.valueOf("",
                "")));
        values.putAll(values(AppMenu.valueOf("",
                "")));

        AFVersionDeclaration = sharedPreferences.values(AppMenu.valueOf("",
                ""));
    }

    /**
     * Returns an empty immutable map when nothing is stored or the JSON fails to parse, so the
     * constructor's putAll adds nothing then.
     */
    private Map<String, Object> values(String key) {
        Map<String, Object> result = Collections.emptyMap();
        String str = valueOf.AFInAppEventType(key, null);
        if (str != null) {
            try {
                result = AFa1lSDK.AFInAppEventParameterName(new JSONObject(str));
            } catch (Exception e) {
                com.appsflyer.AFLogger.afErrorLog(AppMenu.valueOf("",
                        ""), e, true);
            }
        }
        return result;
    }

    /**
     * Stores the time since AFLogger$LogLevel and the attempt number, then persists the whole map;
     * for example, a start of 1000 and a current time of 1500 store 500.
     */
    public final void AFInAppEventParameterName(int attempt) {
        long submitTime = System.currentTimeMillis();
        // Zero means no start was recorded; subtracting it would store the full epoch time.
        if (AFLogger$LogLevel != 0L) {
            values.put(AppMenu.valueOf("",
                    ""), submitTime - AFLogger$LogLevel);
        } else {
            com.appsflyer.AFLogger.afInfoLog(AppMenu.valueOf("",
                    ""));
        }
        values.put(AppMenu.valueOf("",
                ""), attempt);

        valueOf.valueOf(AppMenu.valueOf("",
                ""), (new JSONObject(values)).toString());
    }

    /**
     * Stores the status as a string along with the value; result and its status must be non-null
     * or toString throws.
     */
    public final void AFInAppEventType(DeepLinkResult result, long value) {
        AFInAppEventParameterName.put(AppMenu.valueOf("",
                ""), result.getStatus().toString());
        AFInAppEventParameterName.put(AppMenu.valueOf("",
                ""), value);

        valueOf.valueOf(AppMenu.valueOf("",
                ""), (new JSONObject(AFInAppEventParameterName)).toString());
    }

    /**
     * afDebugLog is updated on every call, but a duration is measured and stored only when
     * launchCounter is 1.
     */
    public final void valueOf(int launchCounter) {
        afDebugLog = System.currentTimeMillis();
        if (launchCounter == 1) {
            if (afErrorLog != 0L) {
                AFKeystoreWrapper.put(AppMenu.valueOf("",
                        ""), afDebugLog - afErrorLog);

                valueOf.valueOf(AppMenu.valueOf("",
                        ""), (new JSONObject(AFKeystoreWrapper)).toString());
            } else {
                com.appsflyer.AFLogger.afInfoLog(AppMenu.valueOf("",
                        ""));
            }

        }
    }

    /**
     * Records the current time in afErrorLog on every call, but stores the time since
     * AFInAppEventType only when valueOf() is true.
     */
    public final void values() {
        afErrorLog = System.currentTimeMillis();
        if (valueOf()) {
            if (AFInAppEventType != 0L) {
                AFKeystoreWrapper.put(AppMenu.valueOf("",
                        ""), afErrorLog - AFInAppEventType);

                valueOf.valueOf(AppMenu.valueOf("",
                        ""), (new JSONObject(AFKeystoreWrapper)).toString());

            } else {
                com.appsflyer.AFLogger.afInfoLog(AppMenu.valueOf("",
                        ""));
            }
        }
    }

    /**
     * True when the long read from the store under this key is zero.
     */
    public final boolean valueOf() {
        return valueOf.AFInAppEventType(AppMenu.valueOf("",
                "")) == 0;
    }

    /**
     * Stores the state's string form only when valueOf() is true, then persists the map.
     */
    public final void values(AFd1iSDK state) {
        if (valueOf()) {
            AFKeystoreWrapper.put(AppMenu.valueOf("",
                    ""), state.toString());

            valueOf.valueOf(AppMenu.valueOf("",
                    ""), (new JSONObject(AFKeystoreWrapper)).toString());
        }
    }
}

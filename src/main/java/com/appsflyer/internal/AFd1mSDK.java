/*
 * Checks whether the stored value held by an AFd1qSDK has expired, and reads two settings through
 * an AFb1cSDK. AFInAppEventType compares the time since the stored timestamp with the stored
 * lifetime. AFKeystoreWrapper and valueOf parse decoded-key settings as a long and a boolean.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

import java.util.concurrent.TimeUnit;

public final class AFd1mSDK {

    /**
     * Default for AFKeystoreWrapper(): 24 hours as seconds, which is 86400.
     */
    private static final long AFInAppEventParameterName = TimeUnit.HOURS.toSeconds(24);

    private final AFb1cSDK values;
    private final AFd1qSDK AFKeystoreWrapper;

    public AFd1mSDK(AFb1cSDK identifierProvider, AFd1qSDK persistedData) {
        this.values = identifierProvider;
        this.AFKeystoreWrapper = persistedData;
    }

    public final boolean AFInAppEventType() {
        if (AFKeystoreWrapper.valueOf == null) {
            AFLogger.afInfoLog(StringDecoder.key("", ""));
            // Nothing stored counts as expired.
            return true;
        }
        long elapsed = System.currentTimeMillis() - AFKeystoreWrapper.AFInAppEventType;
        // The lifetime is in seconds and is scaled to milliseconds, so 3600 becomes 3,600,000. The
        // comparison is strict, so an age equal to the lifetime is not expired.
        return elapsed > TimeUnit.SECONDS.toMillis(AFKeystoreWrapper.AFInAppEventParameterName);
    }

    public final long AFKeystoreWrapper() {
        String raw = values.valueOf(StringDecoder.key("", ""));
        if (raw != null) {
            try {
                return Long.parseLong(raw);
            } catch (NumberFormatException e) {
                AFLogger.afErrorLog(StringDecoder.key("", "") + e.getMessage(), e);
            }
        }
        // Used both when the setting is absent and when it does not parse as a long.
        return AFInAppEventParameterName;
    }

    public final boolean valueOf() {
        String raw = values.valueOf(StringDecoder.key("", ""));
        // An absent setting gives false, because Boolean.parseBoolean(null) is false.
        return Boolean.parseBoolean(raw);
    }
}

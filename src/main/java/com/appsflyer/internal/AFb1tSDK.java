/*
 * Masks a key inside log messages before they are written at info level, and also serves as a
 * record of a label, a timestamp and a flag. The key and its masked form live in static fields
 * shared by all instances. The first masking call loads the key from AFa1aSDK's settings when none
 * is set yet.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

public final class AFb1tSDK {
    private static String AFInAppEventParameterName;
    private static String values;
    long AFInAppEventType;
    String valueOf;
    private boolean AFKeystoreWrapper;

    public AFb1tSDK() {
    }

    public AFb1tSDK(String label, long timestamp, boolean flagged) {
        this.valueOf = label;
        this.AFInAppEventType = timestamp;
        this.AFKeystoreWrapper = flagged;
    }

    /**
     * If the key is still null after loading, the message is not logged at all; otherwise each
     * occurrence of the key is replaced by its masked form.
     */
    public static void AFKeystoreWrapper(String message) {
        if (AFInAppEventParameterName == null) {
            valueOf(AFa1aSDK.values().AFInAppEventType().AFLogger$LogLevel().AFInAppEventType);
        }
        String key = AFInAppEventParameterName;
        if (key != null) {
            AFLogger.afInfoLog(message.replace(key, values));
        }
    }

    // Keeps the first and last characters of the key and replaces the rest
    static void valueOf(String key) {
        // Assigned before the null check, so passing null clears an earlier key.
        AFInAppEventParameterName = key;
        if (key == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // For a key of length 5, positions 0 and 4 are kept and positions 1 to 3 each receive the
        // fixed replacement; keys of one or two characters stay unchanged.
        for (int i = 0; i < key.length(); i++) {
            if (!(i == 0 || i == key.length() - 1)) {
                builder.append(StringDecoder.key("", ""));
            } else {
                builder.append(key.charAt(i));
            }
        }
        values = builder.toString();
    }

    public final boolean valueOf() {
        return this.AFKeystoreWrapper;
    }
}

/*
 * Key-value store contract with typed reads and writes for long, String, int and boolean entries.
 * AFd1qSDK reads its persisted state through it.
 */
package com.appsflyer.internal;

public interface AFd1oSDK {
    long values(String key);

    String AFInAppEventType(String key, String defaultValue);

    void valueOf(String key);

    int AFInAppEventType(String key);

    boolean AFKeystoreWrapper(String key);

    void AFInAppEventParameterName(String key, long value);

    void valueOf(String key, String value);

    void AFKeystoreWrapper(String key, int value);

    void values(String key, boolean value);
}

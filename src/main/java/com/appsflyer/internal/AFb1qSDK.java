/*
 * Mutable record of eight public fields, filled one by one after the no-argument constructor or
 * all at once. The full constructor assigns name, value, timestamp, duration, count, source, tag
 * and error to the fields in that order.
 */
package com.appsflyer.internal;

public final class AFb1qSDK {
    public long AFInAppEventParameterName;
    public Throwable afDebugLog;
    public String AFInAppEventType;
    public String AFLogger;
    public AFe1rSDK afErrorLog;
    public long valueOf;
    public String values;

    public AFb1qSDK() {
    }

    public AFb1qSDK(String name, String value, long timestamp, long duration, int count, AFe1rSDK source, String tag, Throwable error) {
        this.AFInAppEventType = name;
        this.values = value;
        this.valueOf = timestamp;
        this.AFInAppEventParameterName = duration;
        this.AFKeystoreWrapper = count;
        this.afErrorLog = source;
        this.AFLogger = tag;
        this.afDebugLog = error;
    }

    /**
     * Receives the count argument and is assigned by the constructor like the other fields.
     */
    public int AFKeystoreWrapper;
}

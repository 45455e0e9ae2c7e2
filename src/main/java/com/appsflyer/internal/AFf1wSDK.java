package com.appsflyer.internal;

/**
 * Static holder with no methods: five int fields, two char fields and one final Object instance,
 * which is the only field given an initial value.
 */
public final class AFf1wSDK {
    public static int AFInAppEventParameterName;
    public static int afInfoLog;
    public static final Object afDebugLog = new Object();
    public static char AFInAppEventType;
    public static int AFLogger;
    public static char valueOf;
    public static int values;
    public static int AFKeystoreWrapper;

}

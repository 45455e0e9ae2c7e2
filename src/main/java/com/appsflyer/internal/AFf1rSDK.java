package com.appsflyer.internal;

/**
 * Static holder with no methods: mutable char, byte and int fields, plus one final Object
 * instance.
 */
public final class AFf1rSDK {
    public static char AFInAppEventParameterName;
    public static final Object afRDLog = new Object();
    public static byte values;
    public static char AFInAppEventType;
    public static int valueOf;
    public static int AFKeystoreWrapper;

}

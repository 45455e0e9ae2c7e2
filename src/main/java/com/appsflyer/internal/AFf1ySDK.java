package com.appsflyer.internal;

/**
 * Holds one static int, one static char and a final Object instance.
 */
public final class AFf1ySDK {
    public static int AFKeystoreWrapper;
    public static char AFInAppEventType;
    public static final Object valueOf = new Object();
}

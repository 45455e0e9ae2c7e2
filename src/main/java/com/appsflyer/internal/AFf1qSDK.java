package com.appsflyer.internal;

/**
 * Holds one mutable static int and one final static Object instance.
 */
public final class AFf1qSDK {
    public static int AFKeystoreWrapper;
    public static final Object AFInAppEventParameterName = new Object();
}

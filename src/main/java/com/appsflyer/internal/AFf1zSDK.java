package com.appsflyer.internal;

/**
 * Holds two mutable static ints and one final static Object instance.
 */
public final class AFf1zSDK {
    public static int valueOf;
    public static final Object AFInAppEventType = new Object();
    public static int values;

}

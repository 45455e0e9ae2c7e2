package com.appsflyer.internal;

/**
 * Holds one final static Object instance and one mutable static int.
 */
public final class AFf1vSDK {

    public static final Object AFInAppEventParameterName = new Object();
    public static int values;

}

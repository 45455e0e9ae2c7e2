package com.appsflyer.internal;

/**
 * AFa1tSDK subclass whose only override reports the AFLogger$LogLevel level.
 */
public final class AFe1xSDK extends AFa1tSDK {

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.AFLogger$LogLevel;
    }
}

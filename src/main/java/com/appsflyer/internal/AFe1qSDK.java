package com.appsflyer.internal;

/**
 * AFe1zSDK subclass whose only override reports the getLevel level.
 */
public final class AFe1qSDK extends AFe1zSDK {

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.getLevel;
    }
}

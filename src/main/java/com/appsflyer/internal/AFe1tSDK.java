package com.appsflyer.internal;

/**
 * AFe1wSDK subclass whose only override reports the AFVersionDeclaration level.
 */
public final class AFe1tSDK extends AFe1wSDK {

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.AFVersionDeclaration;
    }
}

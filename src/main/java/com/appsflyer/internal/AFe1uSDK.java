package com.appsflyer.internal;

/**
 * Reports AFKeystoreWrapper when the inherited AFLogger equals 1, and afWarnLog otherwise.
 */
public final class AFe1uSDK extends AFa1tSDK {

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFLogger == 1 ? AFc1lSDK.AFKeystoreWrapper : AFc1lSDK.afWarnLog;
    }
}

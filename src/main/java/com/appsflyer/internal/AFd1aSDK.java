/*
 * An AFa1tSDK built with true as its third constructor argument that reports the
 * onInstallConversionDataLoadedNative kind.
 */
package com.appsflyer.internal;

public final class AFd1aSDK extends AFa1tSDK {
    public AFd1aSDK() {
        super(null, null, Boolean.TRUE, null);
    }

    @Override // com.appsflyer.internal.AFa1tSDK
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.onInstallConversionDataLoadedNative;
    }

    @Override // com.appsflyer.internal.AFa1tSDK
    public final AFa1tSDK AFKeystoreWrapper(String str) {
        // Passes the string through the inherited AFInAppEventType before the base class handles
        // it.
        return super.AFKeystoreWrapper(AFInAppEventType(str));
    }
}

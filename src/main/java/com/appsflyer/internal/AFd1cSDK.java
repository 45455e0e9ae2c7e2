/*
 * An AFa1tSDK subclass whose kind is the constant AFc1lSDK.afRDLog.
 */
package com.appsflyer.internal;

public final class AFd1cSDK extends AFa1tSDK {
    @Override // com.appsflyer.internal.AFa1tSDK
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.afRDLog;
    }
}

/*
 * Returns the given string unchanged, with no parsing or conversion.
 */
package com.appsflyer.internal;

public final class AFc1uSDK implements AFc1rSDK {
    @Override // com.appsflyer.internal.AFc1rSDK
    public final Object AFInAppEventType(String str) {
        return str;
    }
}

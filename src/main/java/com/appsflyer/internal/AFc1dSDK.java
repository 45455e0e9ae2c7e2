/*
 * Builds a purchase-validation task from a parameter map and a callback, and hands both to
 * AFc1eSDK together with sdk.
 */
package com.appsflyer.internal;

import com.appsflyer.PurchaseHandler;

import java.util.Map;

public final class AFc1dSDK extends AFc1eSDK {
    public AFc1dSDK(Map<String, Object> map, PurchaseHandler.PurchaseValidationCallback purchaseValidationCallback, AFc1ySDK sdk) {
        super(AFc1lSDK.onInstallConversionFailureNative, new AFc1lSDK[]{AFc1lSDK.values}, sdk, null, map, purchaseValidationCallback);
        // Adds AFc1lSDK.AFKeystoreWrapper to the inherited valueOf collection, next to the entry
        // passed to super.
        this.valueOf.add(AFc1lSDK.AFKeystoreWrapper);
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String str) {
        return AFLogger_3.AFKeystoreWrapper(init(), str);
    }
}

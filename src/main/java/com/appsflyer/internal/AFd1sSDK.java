/*
 * Configures an AFc1hSDK<String> as kind AFc1lSDK.onAppOpenAttributionNative, depending on
 * AFc1lSDK.values, and keyed by the hash code of the given map. The map is copied shallowly, so
 * later changes to the caller's map do not alter the payload.
 */
package com.appsflyer.internal;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public final class AFd1sSDK extends AFc1hSDK<String> {
    private final Map<String, Object> afRDLog;

    public AFd1sSDK(Map<String, Object> map, AFc1ySDK appContext) {
        super(AFc1lSDK.onAppOpenAttributionNative, new AFc1lSDK[]{AFc1lSDK.values}, appContext, String.valueOf(map.hashCode()));
        this.afRDLog = new HashMap<>(map);
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String str) {
        // Ignores its argument and builds the result from the copied map.
        return AFLogger_3.AFKeystoreWrapper(this.afRDLog);
    }

    @Override
    protected final AppsFlyerRequestListener afErrorLog() {
        return null;
    }

    @Override
    protected final boolean afRDLog() {
        return true;
    }
}

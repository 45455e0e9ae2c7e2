/*
 * A request task that builds its endpoint from the host prefix, the host name and the app's
 * package name, and sends the map from init() as a JSON body. AFInAppEventType returns true when
 * the last response had status 503 and otherwise defers to the superclass.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.PurchaseHandler;

import java.util.Map;

import org.json.JSONObject;

public final class AFc1bSDK extends AFc1eSDK {
    private final AFb1cSDK identifierProvider;

    public AFc1bSDK(Map<String, Object> map, PurchaseHandler.PurchaseValidationCallback purchaseValidationCallback, AFc1ySDK sdk) {
        super(AFc1lSDK.init, new AFc1lSDK[]{AFc1lSDK.values}, sdk, null, map, purchaseValidationCallback);
        this.identifierProvider = sdk.valueOf();
        // Adds AFc1lSDK.AFKeystoreWrapper to the inherited valueOf collection, next to the value
        // given to super.
        this.valueOf.add(AFc1lSDK.AFKeystoreWrapper);
    }

    @Override
    public final boolean AFInAppEventType() {
        // afDebugLog holds the last response; before any response it is null, and the call falls
        // through to super.
        if (this.afDebugLog != null && this.afDebugLog.getStatusCode() == 503) {
            return true;
        }
        return super.AFInAppEventType();
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String str) {
        AFb1cSDK sdk = this.identifierProvider;
        String format = String.format(StringDecoder.key("", ""), new Object[]{AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName()});
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(format).append(sdk.AFKeystoreWrapper.values.getPackageName());
        String url = stringBuilder.toString();
        // init() is read once here for the JSON body and again for the returned result.
        String body = new JSONObject(init()).toString();
        AFb1tSDK.AFKeystoreWrapper(new StringBuilder().append(this).append(StringDecoder.key("", "")).append(body).toString());
        this.afInfoLog.AFInAppEventParameterName(url, body);
        return AFLogger_3.AFInAppEventParameterName(init(), str);
    }
}

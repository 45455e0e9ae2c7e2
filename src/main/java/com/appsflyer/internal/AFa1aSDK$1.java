package com.appsflyer.internal;

import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

final class AFa1aSDK$1 implements AFd1ySDK.AFa1wSDK {
    private Map AFInAppEventType;

    AFa1aSDK$1(Map map) {
        this.AFInAppEventType = map;
    }

    /***
     * Merges the fetched entries into the target map and dispatches it.
     * @param map - fetched entries
     */
    @Override
    public final void AFInAppEventType(Map<String, String> map) {
        for (String key : map.keySet()) {
            AFInAppEventType.put(key, map.get(key));
        }
        AFb1kSDK.valueOf(AFInAppEventType);
    }

    /***
     * Fetching failed, report it as a network error.
     *
     * @param error - Error message
     */
    @Override
    public final void AFInAppEventParameterName(String error) {
        AFb1kSDK.AFInAppEventType(error, DeepLinkResult.Error.NETWORK);
    }
}

/*
 * Forwards a data map or a failure message to the global listener held in AFa1aSDK, logging it
 * first; when no listener is set, both calls do nothing.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

import java.util.Map;

public final class AFd1hSDK {
    static void AFInAppEventType(Map<String, Object> map) {
        if (AFa1aSDK.AFInAppEventType != null) {
            AFLogger.afDebugLog(new StringBuilder(StringDecoder.key("", "")).append(map.toString()).toString());
            AFa1aSDK.AFInAppEventType.onConversionDataSuccess(map);
        }
    }

    static void values(String str) {
        if (AFa1aSDK.AFInAppEventType != null) {
            // String.valueOf keeps the concatenation from failing on null, while the listener
            // still receives the original value.
            AFLogger.afDebugLog(StringDecoder.key("", "").concat(String.valueOf(str)));
            AFa1aSDK.AFInAppEventType.onConversionDataFail(str);
        }
    }
}

/*
 * Converts a string into a map. A JSON object gives one entry per key, with JSON null stored as
 * Java null, and one decoded key is then removed. Text that is not a valid JSON object gives a
 * single-entry map holding the raw string under a decoded key.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AFc1zSDK implements AFc1rSDK {
    public static Map<String, Object> AFKeystoreWrapper(String str) throws JSONException {
        HashMap map;
        try {
            map = new HashMap();
            JSONObject jSONObject = new JSONObject(str);
            Iterator<String> itKeys = jSONObject.keys();
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                map.put(next, jSONObject.isNull(next) ? null : jSONObject.get(next));
            }
            map.remove(StringDecoder.decode("", ""));
        } catch (JSONException unused) {
            map = new HashMap();
            map.put(StringDecoder.decode("", ""), str);
        }
        return map;
    }

    @Override // com.appsflyer.internal.AFc1rSDK
    public final Object AFInAppEventType(String str) throws JSONException {
        return AFKeystoreWrapper(str);
    }
}

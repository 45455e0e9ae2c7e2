/*
 * Parses a JSON object string into a map from each top-level key to its value as text; blank or
 * whitespace-only input yields an empty map.
 */
package com.appsflyer.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AFc1tSDK implements AFc1rSDK {
    @Override // com.appsflyer.internal.AFc1rSDK
    public final Object AFInAppEventType(String str) throws JSONException {
        HashMap hashMap = new HashMap();
        if (!str.trim().isEmpty()) {
            JSONObject jSONObject = new JSONObject(str);
            Iterator<String> itKeys = jSONObject.keys();
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                // optString turns nested objects, arrays and numbers into their string form.
                hashMap.put(next, jSONObject.optString(next));
            }
        }
        return hashMap;
    }
}

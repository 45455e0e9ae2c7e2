/*
 * Builds a value object from a JSON string and offers a helper that URL-encodes each key and value
 * of a string map. Construction reads one required string and one optional boolean and keeps the
 * raw JSON. It also picks an AFe1sSDK constant from a prefix of the required string. equals and
 * hashCode compare the boolean, the required string and the raw JSON text.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AFb1sSDK {
    private boolean AFKeystoreWrapper;
    public String AFInAppEventParameterName;
    public String AFInAppEventType;
    public AFe1sSDK valueOf;

    public AFb1sSDK() {
    }

    /**
     * Null input throws JSONException; a parse error or a missing required key is rethrown as a
     * new JSONException with a fixed message, and the original cause is dropped.
     */
    public AFb1sSDK(String json) throws JSONException {
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                this.AFInAppEventParameterName = object.getString(StringDecoder.key("", ""));
                // optBoolean yields false when the key is absent.
                this.AFKeystoreWrapper = object.optBoolean(StringDecoder.key("", ""));
                // The raw text is kept, not the parsed object, so two inputs with the same content
                // but different spacing or key order compare unequal.
                this.AFInAppEventType = json;
                // Strings with the fixed prefix map to AFe1sSDK.AFInAppEventParameterName and all
                // others map to AFe1sSDK.values.
                this.valueOf = this.AFInAppEventParameterName.startsWith(StringDecoder.key("", "")) ? AFe1sSDK.AFInAppEventParameterName : AFe1sSDK.values;
            } catch (JSONException e) {
                throw new JSONException(StringDecoder.key("", ""));
            }
        } else {
            throw new JSONException(StringDecoder.key("", ""));
        }
    }

    /**
     * Returns a new map; an entry whose encoding throws UnsupportedEncodingException is logged and
     * left out, so the result can hold fewer entries than the input.
     */
    public static Map<String, String> AFInAppEventType(Map<String, String> map) {
        HashMap encoded = new HashMap();
        for (Map.Entry entry : map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            try {
                encoded.put(URLEncoder.encode(key, StringDecoder.key("", "")), URLEncoder.encode(value, StringDecoder.key("", "")));
            } catch (UnsupportedEncodingException e) {
                AFLogger.afErrorLog(e);
            }
        }
        return encoded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AFb1sSDK.class != obj.getClass()) {
            return false;
        }
        AFb1sSDK other = (AFb1sSDK) obj;
        if (this.AFKeystoreWrapper != other.AFKeystoreWrapper) {
            return false;
        }
        if (!this.AFInAppEventParameterName.equals(other.AFInAppEventParameterName)) {
            return false;
        }
        return this.AFInAppEventType.equals(other.AFInAppEventType);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals; a true flag gives (1*31 + hash of the string)*31 +
        // hash of the raw JSON.
        return (((this.AFKeystoreWrapper ? 1 : 0) * 31) + this.AFInAppEventParameterName.hashCode()) * 31 + this.AFInAppEventType.hashCode();
    }
}

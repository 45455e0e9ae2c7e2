/*
 * Parses a JSON response string and applies it to shared SDK state; instances separately carry a
 * boolean flag and an AFe1rSDK value. The static parser chooses between two call paths on
 * AFb1pSDK.AFKeystoreWrapper(). The choice depends on a boolean in the JSON and a boolean property
 * in AppsFlyerProperties. The parser then copies up to three optional strings from the JSON into
 * AppsFlyerProperties.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerProperties;

import org.json.JSONObject;

public final class AFb1mSDK {
    private boolean AFInAppEventParameterName;
    public AFe1rSDK values;

    /**
     * Returns the parsed object, or null when the string cannot be parsed; a failure after parsing
     * still returns the object.
     */
    static JSONObject values(String str) {
        JSONObject json = null;
        try {
            json = new JSONObject(str);
            boolean propertyEnabled = AppsFlyerProperties.getInstance().getBoolean(StringDecoder.key("", ""), false);
            // The first path runs only when the JSON flag is true and the stored property is false
            // (both default to false); JSON true with property true, for example, takes the second
            // path.
            if (json.optBoolean(StringDecoder.key("", ""), false) && !propertyEnabled) {
                AFb1pSDK.AFKeystoreWrapper().AFInAppEventType();
            } else {
                AFb1pSDK.AFKeystoreWrapper().AFInAppEventParameterName();
                AFb1pSDK.AFKeystoreWrapper().valueOf();
            }
            // Copying depends on one key being present; each of the three values is written only
            // when non-null, so absent keys leave earlier properties unchanged.
            if (json.has(StringDecoder.key("", ""))) {
                String firstValue = json.optString(StringDecoder.key("", ""), (String) null);
                String secondValue = json.optString(StringDecoder.key("", ""), (String) null);
                String thirdValue = json.optString(StringDecoder.key("", ""), (String) null);
                if (firstValue != null) {
                    AppsFlyerProperties.getInstance().set(StringDecoder.key("", ""), firstValue);
                }
                if (secondValue != null) {
                    AppsFlyerProperties.getInstance().set(StringDecoder.key("", ""), secondValue);
                }
                if (thirdValue != null) {
                    AppsFlyerProperties.getInstance().set(StringDecoder.key("", ""), thirdValue);
                }
            }
        } catch (Throwable t) {
            // Any failure, including a parse failure, makes the same two calls as the else branch.
            AFLogger.afErrorLog(t.getMessage(), t);
            AFb1pSDK.AFKeystoreWrapper().AFInAppEventParameterName();
            AFb1pSDK.AFKeystoreWrapper().valueOf();
        }
        return json;
    }

    public final boolean AFInAppEventParameterName() {
        return this.AFInAppEventParameterName;
    }

    public AFb1mSDK() {
    }

    public AFb1mSDK(boolean verbose, AFe1rSDK settings) {
        this.AFInAppEventParameterName = verbose;
        this.values = settings;
    }
}

/*
 * Loads persisted state once, in the constructor, from an AFd1oSDK store. It reads a Base64 text
 * entry, decoded with the charset in values into an AFb1sSDK, and two long entries. AFd1mSDK reads
 * those longs as a timestamp in milliseconds and a lifetime in seconds. Apart from the store, all
 * fields are public and mutable.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.util.Base64;

import com.appsflyer.AFLogger;

import java.nio.charset.Charset;

public final class AFd1qSDK {

    public static final Charset values = Charset.forName(StringDecoder.key("", ""));

    public final AFd1oSDK AFKeystoreWrapper;
    public AFb1sSDK valueOf;
    public long AFInAppEventType;
    public long AFInAppEventParameterName;

    public AFd1qSDK(AFd1oSDK store) {
        this.AFKeystoreWrapper = store;
        this.valueOf = values();
        this.AFInAppEventType = store.values(StringDecoder.key("", ""));
        this.AFInAppEventParameterName = store.values(StringDecoder.key("", ""));
    }

    private AFb1sSDK values() {
        String encoded = AFKeystoreWrapper.AFInAppEventType(StringDecoder.key("", ""), null);
        if (encoded == null) {
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            // A missing entry leaves valueOf null, which AFd1mSDK treats as expired.
            return null;
        }
        try {
            byte[] raw = Base64.decode(encoded, Base64.NO_WRAP);
            String json = new String(raw, values);
            return new AFb1sSDK(json);
        } catch (Exception e) {
            AFLogger.afErrorLog(StringDecoder.key("", ""), e, true);
            return null;
        }
    }
}

/*
 * Wraps one request as a String-typed task: the constructor derives its level and label from it,
 * and the work step Base64-encodes its bytes, logs them, forwards them with its URL and returns
 * AFLogger_3.valueOf of the request.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.util.Base64;

import com.appsflyer.AFLogger;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.net.MalformedURLException;
import java.net.URL;

public final class AFd1vSDK extends AFc1hSDK<String> {
    private final AFe1vSDK afRDLog;

    public AFd1vSDK(AFe1vSDK request, AFc1ySDK services) {
        // Defaults the level to AFc1lSDK.AFInAppEventParameterName when the request has none; the
        // label ends with the request URL's host.
        super(request.getLevel == null ? AFc1lSDK.AFInAppEventParameterName : request.getLevel, new AFc1lSDK[]{AFc1lSDK.values}, services, request.afDebugLog + StringDecoder.decode("", "") + AFInAppEventParameterName(request), request.afDebugLog);
        this.afRDLog = request;
    }

    private static String AFInAppEventParameterName(AFe1vSDK request) {
        try {
            return new URL(request.afInfoLog).getHost();
        } catch (MalformedURLException unused) {
            // A malformed URL yields an empty host instead of failing construction.
            return "";
        }
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String str) {
        // NO_WRAP keeps the encoded string free of line breaks.
        String encodeToString = Base64.encodeToString(this.afRDLog.values(), Base64.NO_WRAP);
        AFLogger.afInfoLog(StringDecoder.decode("", "").concat(String.valueOf(encodeToString)));
        afInfoLog.AFInAppEventParameterName(this.afRDLog.afInfoLog, encodeToString);
        return AFLogger_3.valueOf(this.afRDLog);
    }

    @Override
    protected final boolean afRDLog() {
        return false;
    }

    @Override
    protected final AppsFlyerRequestListener afErrorLog() {
        // Callbacks go to the listener stored on the wrapped request.
        return this.afRDLog.valueOf;
    }
}

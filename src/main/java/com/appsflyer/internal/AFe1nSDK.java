package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;

import com.appsflyer.AFLogger;

public abstract class AFe1nSDK extends AFe1iSDK {

    public AFe1nSDK(String name, String label, Runnable runnable) {
        super(name, label, runnable);
    }

    /**
     * Returns false (and logs) when the counter stored for the context is positive
     */
    protected static boolean AFInAppEventType(Context context) {
        AFa1aSDK.values();
        if (AFa1aSDK.valueOf(AFa1aSDK.AFKeystoreWrapper(context), false) > 0) {
            com.appsflyer.AFLogger.afRDLog(StringDecoder.key("", ""));
            return false;
        }
        return true;
    }
}

package com.appsflyer.internal;

import android.content.Context;

import java.util.Map;

/**
 * Base class for checks that execute an {@link AFb1hSDK} task on its executor
 */
public abstract class AFe1oSDK extends AFe1iSDK {

    AFe1oSDK(String name, String label, Runnable runnable) {
        super(name, label, runnable);
    }

    /**
     * Executes the task and starts observing it, unless the counter stored for
     * the context is positive or the task declines to run
     *
     * @param appContext   context used to look up the counter
     * @param asyncTaskObj task to execute
     */
    final void AFInAppEventParameterName(Context appContext, AFb1hSDK<Map<String, Object>> asyncTaskObj) {
        AFa1aSDK.values();
        if (AFa1aSDK.valueOf(AFa1aSDK.AFKeystoreWrapper(appContext), false) <= 0 && asyncTaskObj.AFInAppEventParameterName()) {
            asyncTaskObj.values.AFInAppEventType().execute(asyncTaskObj.AFKeystoreWrapper);
            AFLogger = System.currentTimeMillis();
            AFKeystoreWrapper = AFe1iSDK.AFa1xSDK.valueOf;
            addObserver(new AFe1iSDK$5(this));
        }
    }
}

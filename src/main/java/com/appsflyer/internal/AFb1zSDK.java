package com.appsflyer.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Registers activity lifecycle callbacks that notify a listener when the app
 * comes to the foreground and, after a short delay, when it goes to the background.
 */
public final class AFb1zSDK {

    public static long AFInAppEventType = 500;
    public static AFa1zSDK AFKeystoreWrapper;

    static void valueOf(Context context, AFa1zSDK sdk, Executor executor) {
        AFKeystoreWrapper = sdk;
        Application.ActivityLifecycleCallbacks callbacks = new ActivityCallbacks(executor);
        if (context instanceof Activity) {
            callbacks.onActivityResumed((Activity) context);
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public interface AFa1zSDK {
        void values(Activity activity);
        void values(Context context);
    }
}

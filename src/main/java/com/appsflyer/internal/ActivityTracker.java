package com.appsflyer.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Registers activity lifecycle callbacks that notify a listener when the app
 * comes to the foreground and, after a short delay, when it goes to the background.
 */
public final class ActivityTracker {

    public static long backgroundDelay = 500;
    public static ResumeListener listener;

    static void register(Context context, ResumeListener sdk, Executor executor) {
        listener = sdk;
        Application.ActivityLifecycleCallbacks callbacks = new ActivityCallbacks(executor);
        if (context instanceof Activity) {
            callbacks.onActivityResumed((Activity) context);
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public interface ResumeListener {
        void onResume(Activity activity);
        void onBackground(Context context);
    }
}

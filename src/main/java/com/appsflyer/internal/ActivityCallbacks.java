/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle events, running
 * each handler's work on the executor given to the constructor. A resume signals a return to the
 * foreground, and a pause starts a one-shot timer that signals backgrounding only if no resume
 * came first. The isPaused and isForeground flags are shared between the executor's tasks and the
 * timer's thread.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AFLogger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts true in the constructor, so the app counts as paused until a resume runs.
     */
    boolean isPaused;
    /**
     * Starts false by default, so the first resume always triggers the foreground call.
     */
    boolean isForeground;
    private Executor executor;

    ActivityCallbacks(Executor executor) {
        this.executor = executor;
        this.isPaused = true;
    }

    @Override
    public final void onActivityCreated(final Activity activity, Bundle bundle) {
        this.executor.execute(new Runnable() {

            @Override
            public final void run() {
                AFa1uSDK.values();
                Intent intent = activity.getIntent();
                // The intent is stored only when the check returns non-null and it is a different
                // object from the one already stored.
                if (AFa1uSDK.AFInAppEventParameterName(intent) != null && intent != AFa1uSDK.AFKeystoreWrapper) {
                    AFa1uSDK.AFKeystoreWrapper = intent;
                }
            }
        });
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Only notify when returning from the background
                if (!ActivityCallbacks.this.isForeground) {
                    try {
                        // A failure here is logged, and the flags below are still updated.
                        AFb1zSDK.AFKeystoreWrapper.values(activity);
                    } catch (Exception e) {
                        AFLogger.afErrorLog(StringDecoder.key("", ""), e, true);
                    }
                }
                ActivityCallbacks.this.isPaused = false;
                ActivityCallbacks.this.isForeground = true;
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                ActivityCallbacks.this.isPaused = true;
                Context applicationContext = activity.getApplicationContext();
                try {
                    // Reports backgrounding only if the app is still paused after the delay
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public final void run() {
                            // Each pause creates its own Timer, so cancelling it ends that timer's
                            // thread after this single run.
                            timer.cancel();
                            ActivityCallbacks activityCallbacks = ActivityCallbacks.this;
                            // Pause then resume before the delay sets isPaused false, so nothing
                            // is reported; with no resume, the first timer clears isForeground and
                            // reports once, and any later timer skips.
                            if (activityCallbacks.isForeground && activityCallbacks.isPaused) {
                                activityCallbacks.isForeground = false;
                                try {
                                    AFb1zSDK.AFKeystoreWrapper.values((Context) applicationContext);
                                } catch (Exception e) {
                                    AFLogger.afErrorLog(StringDecoder.key("", ""), e);
                                }
                            }
                        }
                    }, AFb1zSDK.AFInAppEventType);
                } catch (Throwable th) {
                    AFLogger.afErrorLog(StringDecoder.key("", ""), th);
                }
            }
        });
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Sends a request to a given link and then reacts to the HTTP status. The request is built from
 * the link alone and ignores the developer key, but the base class still refuses to run when that
 * key is blank. After completion, a 200 status is logged. A 301 or 302 status reads a value from
 * the response and, if a listener with a live Context exists, launches it as an Intent. Any other
 * status is logged together with its code.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AFLogger;
import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AFc1fSDK extends AFc1hSDK<String> {

    private final String afRDLog;
    private final AFb1nSDK AFVersionDeclaration;

    /**
     * The link is also used as the task id passed to the base constructor.
     */
    public AFc1fSDK(AFc1ySDK stateProvider, String link, AFb1nSDK customClickListener) {
        super(AFc1lSDK.onAttributionFailureNative, new AFc1lSDK[]{AFc1lSDK.values}, stateProvider, link);
        this.afRDLog = link;
        this.AFVersionDeclaration = customClickListener;
    }

    @Override
    protected final boolean afRDLog() {
        return false;
    }

    @Override
    protected final AppsFlyerRequestListener afErrorLog() {
        return null;
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String devKey) {
        return AFLogger_3.valueOf(this.afRDLog);
    }

    @Override // com.appsflyer.internal.AFc1hSDK
    public final void AFInAppEventParameterName() {
        super.AFInAppEventParameterName();
        AFc1pSDK<String> afdlog = this.afDebugLog;
        // Stays null when the request never produced a response, for example after a thrown
        // exception, so nothing is logged here.
        if (afdlog == null) {
            return;
        }
        int statusCode = afdlog.getStatusCode();
        if (statusCode == 200) {
            AFLogger.afInfoLog(new StringBuilder(StringDecoder.key("", "")).append(this.afRDLog).toString(), false);
        } else if (statusCode == 301 || statusCode == 302) {
            AFLogger.afInfoLog(new StringBuilder(StringDecoder.key("", "")).append(this.afRDLog).toString(), false);
            String location = afdlog.valueOf(StringDecoder.key("", ""));
            AFb1nSDK listener = this.AFVersionDeclaration;
            // The redirect value is written into the listener before launching, so the listener
            // keeps the last location even when its Context is gone.
            if (listener != null && location != null) {
                listener.AFInAppEventType = location;
                // The Context is held weakly and may already have been collected, in which case
                // nothing is launched.
                Context context = listener.values.get();
                if (context != null) {
                    try {
                        if (listener.AFInAppEventType != null) {
                            // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is
                            // started from a Context that is not an Activity.
                            context.startActivity(new Intent(StringDecoder.key("", ""), Uri.parse(listener.AFInAppEventType)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    } catch (Exception e) {
                        AFLogger.afErrorLog(StringDecoder.key("", "").concat(String.valueOf(e)), e);
                    }
                }
            }
        } else {
            AFLogger.afInfoLog(new StringBuilder(StringDecoder.key("", "")).append(this.afRDLog)
                    .append(StringDecoder.key("", "")).append(statusCode).toString());
        }
    }
}

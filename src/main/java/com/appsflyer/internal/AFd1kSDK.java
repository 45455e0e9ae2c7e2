/*
 * Builds a preference store for a given Context from the shared AFa1aSDK instance and offers
 * static helpers around it: a check that a messaging listener service can be resolved, queuing of
 * an AFd1xSDK task built from a string, and a read of one boolean preference. values() assembles
 * an AFb1tSDK from a stored string, number and flag, falling back to split properties when the
 * store holds none.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.FirebaseMessagingServiceListener;

public final class AFd1kSDK {
    /**
     * Computed once at class load by appending AFa1aSDK.AFKeystoreWrapper to a fixed prefix.
     */
    public static String AFKeystoreWrapper = new StringBuilder(StringDecoder.key("", "")).append(AFa1aSDK.AFKeystoreWrapper).toString();
    public final AFd1oSDK valueOf;

    public AFd1kSDK(Context context) {
        this.valueOf = AFa1aSDK.values().valueOf(context);
    }

    /**
     * Returns true only when the SDK is not stopped, the probed class loads, and AFb1wSDK.values
     * accepts an intent aimed at FirebaseMessagingServiceListener; a missing class gives false
     * silently, while any other error is logged and also gives false.
     */
    public static boolean AFInAppEventParameterName(Context context) {
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        if (!appsFlyerLib.isStopped()) {
            try {
                Class.forName(StringDecoder.key("", ""));
                if (AFb1wSDK.values(context, new Intent(StringDecoder.key("", ""), null, context, FirebaseMessagingServiceListener.class))) {
                    return true;
                }
            } catch (ClassNotFoundException ignored) {
            } catch (Throwable error) {
                AFLogger.afErrorLog(StringDecoder.key("", ""), error);
            }
        }
        return false;
    }

    public static void AFInAppEventType(String str) {
        AFc1ySDK component = AFa1aSDK.values().AFInAppEventType();
        AFd1xSDK request = new AFd1xSDK(str, component);
        AFc1mSDK manager = component.afErrorLog();
        enqueue(manager, request);
    }

    // The queue's "add task" runnable is an anonymous class of the SDK jar, so it is built by reflection
    static void enqueue(AFc1mSDK m, AFc1nSDK<?> task) {
        try {
            // The built runnable receives the queue and the task and runs on the queue's executor;
            // any reflection failure is rethrown unchecked, so a failed enqueue surfaces to the
            // caller.
            m.valueOf.execute((Runnable) Class.forName(AFc1mSDK.class.getName() + "$5").getConstructor(AFc1mSDK.class, AFc1nSDK.class).newInstance(m, task));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean valueOf(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(StringDecoder.key("", ""), false);
    }

    public final AFb1tSDK values() {
        AFb1tSDK result;
        String storedValue = this.valueOf.AFInAppEventType(StringDecoder.key("", ""), null);
        long storedNumber = this.valueOf.values(StringDecoder.key("", ""));
        boolean storedFlag = this.valueOf.AFKeystoreWrapper(StringDecoder.key("", ""));
        // This write comes after the three reads, so the flag read above is the value stored
        // before this call.
        this.valueOf.values(StringDecoder.key("", ""), false);
        if (storedValue == null) {
            String property = AppsFlyerProperties.getInstance().getString(StringDecoder.key("", ""));
            if (property != null) {
                // Fallback when the store has no string: the last split part is used, so a
                // property splitting into p0, p1, p2 yields p2.
                String[] parts = property.split(StringDecoder.key("", ""));
                storedValue = parts[parts.length - 1];
            }
        }
        if (storedNumber == 0) {
            String property = AppsFlyerProperties.getInstance().getString(StringDecoder.key("", ""));
            if (property != null) {
                String[] parts = property.split(StringDecoder.key("", ""));
                if (parts.length >= 2) {
                    try {
                        // The part before the last is the number, p1 in that example; a
                        // non-numeric part leaves the number at 0.
                        storedNumber = Long.parseLong(parts[parts.length - 2]);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        // With no string from the store or the property, the result is null whatever the number
        // and flag hold.
        if (storedValue != null) {
            result = new AFb1tSDK(storedValue, storedNumber, storedFlag);
        } else {
            result = null;
        }
        return result;
    }
}

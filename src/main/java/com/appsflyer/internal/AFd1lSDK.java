/*
 * Tracks one optional feature loaded by reflection and one string read from TelephonyManager.
 * AFInAppEventParameterName() checks that a class exists, then calls a static method with the
 * start time, the context and a proxy callback. The callback fills the shared values map with
 * either a failure reason or two strings plus the elapsed time. AFInAppEventType() and
 * AFKeystoreWrapper() then report that map or a pending state. values(store) picks the
 * TelephonyManager string or a fallback and persists it.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AFd1lSDK {
    private final AFd1jSDK AFLogger_2;
    public volatile String AFKeystoreWrapper;
    public volatile String AFInAppEventType;
    Map<String, Object> values;
    public final AFb1dSDK valueOf;
    /**
     * Set by the probe: true once the probed class was found, even if the later call failed, which
     * separates "never available" from "started".
     */
    private boolean afInfoLog = false;
    public volatile boolean AFInAppEventParameterName = false;

    public AFd1lSDK(AFb1dSDK contextHolder, AFd1jSDK connector) {
        this.valueOf = contextHolder;
        this.AFLogger_2 = connector;
    }

    /**
     * True only after a callback or the placeholder in AFInAppEventType() has filled the map.
     */
    private boolean valueOf() {
        return this.values != null && !this.values.isEmpty();
    }

    private static boolean valueOf(Context context) {
        // True when either property flag is set, or when neither is set and
        // AFa1aSDK.values(context) returns false.
        boolean enabled = AppsFlyerProperties.getInstance().getBoolean(StringDecoder.key("", ""), false) || AppsFlyerProperties.getInstance().getBoolean(StringDecoder.key("", ""), false);
        if (!enabled) {
            AFa1aSDK.values();
            if (AFa1aSDK.values(context)) {
                return false;
            }
        }
        return true;
    }

    public final boolean AFInAppEventParameterName() {
        try {
            Class.forName(StringDecoder.key("", ""));
            // Passed to the invoked method and also used for elapsed time: a start of 1000 and a
            // success callback at 1250 stores 250.
            final long currentTimeMillis = System.currentTimeMillis();
            AFd1jSDK.AFa1wSDK callback = new AFd1jSDK.AFa1wSDK() {
                @Override
                public final void AFInAppEventType(String str, Exception exc) {
                    String reason;
                    // Each callback replaces the map instead of merging, so only the latest
                    // outcome is kept.
                    AFd1lSDK.this.values = new ConcurrentHashMap();
                    // ConcurrentHashMap rejects null values, so a missing exception message is
                    // swapped for a fixed string before the put.
                    if (exc.getMessage() == null) {
                        reason = StringDecoder.key("", "");
                    } else {
                        reason = exc.getMessage();
                    }
                    AFd1lSDK.this.values.put(StringDecoder.key("", ""), reason);
                    AFLogger.afErrorLog(str, exc, true);
                }

                @Override
                public final void AFInAppEventParameterName(String str, String str2) {
                    AFd1lSDK.this.values = new ConcurrentHashMap();
                    AFd1lSDK.this.values.put(StringDecoder.key("", ""), str);
                    AFd1lSDK.this.values.put(StringDecoder.key("", ""), str2);
                    AFd1lSDK.this.values.put(StringDecoder.key("", ""), System.currentTimeMillis() - currentTimeMillis);
                    AFLogger.afInfoLog(StringDecoder.key("", ""));
                }
            };
            try {
                // Static method taking (long, Context, callback); the callback is a proxy forwarding to the listener above.
                Class targetClass = Class.forName(StringDecoder.key("", ""));
                Class callbackInterface = Class.forName(StringDecoder.key("", ""));
                Method method = targetClass.getMethod(StringDecoder.key("", ""), new Class[]{Long.TYPE, Context.class, callbackInterface});
                // The null receiver invokes the method statically; the context comes from the
                // holder's values field.
                method.invoke(null, new Object[]{Long.valueOf(currentTimeMillis), this.valueOf.values, Proxy.newProxyInstance(callbackInterface.getClassLoader(), new Class[]{callbackInterface}, new AFd1jSDK$2(callback))});
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                // Reflection failures go through the same error path, so the map records the
                // exception's simple name and message, and afInfoLog still becomes true below.
                callback.AFInAppEventType(e.getClass().getSimpleName(), e);
            }
            this.afInfoLog = true;
        } catch (ClassNotFoundException ignored) {
            // Only a missing probed class leaves the flag false and the map untouched.
            this.afInfoLog = false;
        }
        return this.afInfoLog;
    }

    public final Map<String, Object> AFInAppEventType() {
        HashMap result = new HashMap();
        // An empty, never-started probe yields an empty map; a started probe with no result yet
        // stores a placeholder entry; otherwise the callback's map is wrapped under one key.
        if (!valueOf()) {
            if (!this.afInfoLog) {
                return result;
            }
            HashMap details = new HashMap();
            // Storing the placeholder in the field makes valueOf() true afterwards, so
            // AFKeystoreWrapper() returns false from then on.
            this.values = details;
            details.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        }
        result.put(StringDecoder.key("", ""), this.values);
        return result;
    }

    public final boolean AFKeystoreWrapper() {
        // True while the probe has started but no result or placeholder has been stored.
        return this.afInfoLog && !valueOf();
    }

    public final String values(AFd1oSDK store) {
        boolean enabled = AppsFlyerProperties.getInstance().getBoolean(StringDecoder.key("", ""), false);
        String stored = store.AFInAppEventType(StringDecoder.key("", ""), null);
        String str = null;
        // The TelephonyManager path runs only when the property is on and AFb1nSDK.values accepts
        // the AFKeystoreWrapper field; otherwise that field is the candidate.
        if (enabled && AFb1nSDK.values(this.AFKeystoreWrapper)) {
            Context context = this.valueOf.values;
            // With a null context or valueOf(context) false, str stays null and is judged by the
            // check below.
            if (context != null && valueOf(context)) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.key("", ""));
                    // Invokes a reflectively named no-argument method; a null result falls back to
                    // the previously stored string.
                    str = (String) telephonyManager.getClass().getMethod(StringDecoder.key("", "")).invoke(telephonyManager);
                    if (str == null) {
                        if (stored != null) {
                            AFLogger.afDebugLog(StringDecoder.key("", "").concat(stored));
                        }
                        str = stored;
                    }
                } catch (InvocationTargetException e) {
                    if (stored != null) {
                        AFLogger.afDebugLog(StringDecoder.key("", "").concat(stored));
                    }
                    AFLogger.afErrorLog(new StringBuilder(StringDecoder.key("", "")).append(e.getMessage()).toString(), e);
                    str = stored;
                } catch (Exception e2) {
                    if (stored != null) {
                        AFLogger.afDebugLog(StringDecoder.key("", "").concat(stored));
                    }
                    AFLogger.afErrorLog(new StringBuilder(StringDecoder.key("", "")).append(e2.getMessage()).toString(), e2);
                    str = stored;
                }
            }
        } else {
            str = this.AFKeystoreWrapper;
        }
        // The candidate is written back under the store key and returned only when AFb1nSDK.values
        // rejects it; otherwise a message is logged and null is returned without writing.
        if (!AFb1nSDK.values(str)) {
            store.valueOf(StringDecoder.key("", ""), str);
            return str;
        }
        AFLogger.afInfoLog(StringDecoder.key("", ""));
        return null;
    }

    /**
     * Reports the volatile flag, which nothing in this class ever sets, so it changes only through
     * outside writes to the public field.
     */
    public final boolean values() {
        return this.AFInAppEventParameterName;
    }
}

/*
 * Routes deep-link and attribution outcomes to whichever listener is registered. The two public
 * entry points first check the listener held by AFa1uSDK.values(). When it is set, an error
 * message or a map of link data is wrapped in a DeepLinkResult and passed to its onDeepLinking.
 * When it is null, the call falls back to the listener in AFa1aSDK.AFInAppEventType, through
 * onAttributionFailure or onAppOpenAttribution. Each listener call sits in its own try block, so
 * anything the listener throws is logged and not propagated.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

import org.json.JSONException;

public final class AFb1kSDK {
    /**
     * Delivers a finished result to onDeepLinking; with no listener it only logs and returns, so
     * the result is dropped.
     */
    static void AFInAppEventType(DeepLinkResult deepLinkResult) {
        if (AFa1uSDK.values().AFInAppEventType == null) {
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            return;
        }
        AFLogger.afDebugLog(StringDecoder.key("", "").concat(deepLinkResult.toString()));
        try {
            AFa1uSDK.values().AFInAppEventType.onDeepLinking(deepLinkResult);
        } catch (Throwable t) {
            AFLogger.afErrorLog(t.getLocalizedMessage(), t);
        }
    }

    /**
     * Fallback for errors when no deep-link listener exists; does nothing when
     * AFa1aSDK.AFInAppEventType is also null.
     */
    private static void AFInAppEventType(String errorMessage) {
        if (AFa1aSDK.AFInAppEventType != null) {
            try {
                AFLogger.afDebugLog(StringDecoder.key("", "").concat(String.valueOf(errorMessage)));
                AFa1aSDK.AFInAppEventType.onAttributionFailure(errorMessage);
            } catch (Throwable t) {
                AFLogger.afErrorLog(t.getLocalizedMessage(), t);
            }
        }
    }

    private static void AFInAppEventParameterName(Map<String, String> map) {
        if (AFa1aSDK.AFInAppEventType != null) {
            try {
                AFLogger.afDebugLog(StringDecoder.key("", "").concat(String.valueOf(map.toString())));
                AFa1aSDK.AFInAppEventType.onAppOpenAttribution(map);
            } catch (Throwable t) {
                AFLogger.afErrorLog(t.getLocalizedMessage(), t);
            }
        }
    }

    /**
     * With a deep-link listener, the result carries no DeepLink and the given error kind;
     * otherwise only the message reaches onAttributionFailure and the error kind is not used.
     */
    public static void AFInAppEventType(String errorMessage, DeepLinkResult.Error error) {
        if (AFa1uSDK.values().AFInAppEventType != null) {
            AFLogger.afDebugLog(StringDecoder.key("", "").concat(String.valueOf(errorMessage)));
            AFInAppEventType(new DeepLinkResult(null, error));
            return;
        }
        AFInAppEventType(errorMessage);
    }

    /**
     * Turns the link-data map into a DeepLink for the deep-link listener, or hands the raw map to
     * onAppOpenAttribution when that listener is absent.
     */
    public static void valueOf(Map<String, String> map) {
        if (AFa1uSDK.values().AFInAppEventType == null) {
            AFInAppEventParameterName(map);
            return;
        }
        DeepLink deepLink;
        DeepLinkResult.Error error;
        try {
            try {
                deepLink = DeepLink.valueOf(map);
                // Adds a false flag under a fixed key to the DeepLink's values before it is
                // delivered.
                deepLink.values.put(StringDecoder.key("", ""), false);
                error = null;
            } catch (JSONException e) {
                AFLogger.afErrorLog(StringDecoder.key("", ""), e, true);
                deepLink = null;
                error = DeepLinkResult.Error.UNEXPECTED;
            }
        } catch (Throwable t) {
            // Still deliver an empty result to the listener before rethrowing
            AFInAppEventType(new DeepLinkResult(null, null));
            throw t;
        }
        AFInAppEventType(new DeepLinkResult(deepLink, error));
    }
}

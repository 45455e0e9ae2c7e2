/*
 * Builds an outgoing request from an AFa1tSDK parameter object, turns its parameter map into a
 * JSON string body, and stores that body under the request's key before handing off to AFLogger_3.
 * The constructor files the request's type into one of two inherited type sets, keyed on a counter
 * in the parameters. AFKeystoreWrapper(String) first calls the parameter-preparing overload, which
 * may add values to the parameters, and only then serializes them, so that overload always runs
 * before the body is built.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.appsflyer.AFLogger;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AFd1tSDK extends AFc1hSDK<String> {
    /**
     * Request types for which the constructor returns early and adds nothing to either inherited
     * set.
     */
    private static final AFc1lSDK[] getLevel = {AFc1lSDK.afErrorLog, AFc1lSDK.valueOf, AFc1lSDK.onAppOpenAttributionNative, AFc1lSDK.AFLogger};
    public final AFa1tSDK afRDLog;
    protected final AFd1oSDK init;

    public AFd1tSDK(AFa1tSDK requestParams, AFc1ySDK appContext) {
        this(requestParams, appContext, null);
    }

    public AFd1tSDK(AFa1tSDK requestParams, AFc1ySDK appContext, String str) {
        super(requestParams.AFInAppEventParameterName(), new AFc1lSDK[]{AFc1lSDK.values}, appContext, str);
        this.afRDLog = requestParams;
        this.init = appContext.afRDLog();
        for (AFc1lSDK requestType : getLevel) {
            // AFInAppEventParameterName is the inherited type that the super call sets from
            // requestParams.AFInAppEventParameterName().
            if (AFInAppEventParameterName == requestType) {
                return;
            }
        }
        // With a counter of zero or less, AFc1lSDK.AFKeystoreWrapper goes into the
        // AFKeystoreWrapper set, unless the request already has that type. With a counter above
        // zero it goes into valueOf instead.
        if (this.afRDLog.AFLogger <= 0) {
            if (AFInAppEventParameterName != AFc1lSDK.AFKeystoreWrapper) {
                AFKeystoreWrapper.add(AFc1lSDK.AFKeystoreWrapper);
            }
        } else {
            valueOf.add(AFc1lSDK.AFKeystoreWrapper);
        }
    }

    @Override
    protected final AFb1aSDK<String> AFKeystoreWrapper(String str) {
        Object fallback = "";
        AFKeystoreWrapper(this.afRDLog);
        AFa1tSDK requestParams = this.afRDLog;
        String requestKey = requestParams.afInfoLog;
        Map<String, Object> params = requestParams.AFKeystoreWrapper();
        Object body = params;
        String json = null;
        Object rawBody = null;
        // When the labelled block ends, body holds the string to send and rawBody holds the text
        // before replaceAll, or null. Leaving by break skips the reset to "" at the end of the
        // block.
        serialize:
        {
            NullPointerException serializeError;
            try {
                json = new JSONObject(params).toString();
                rawBody = json;
                if (rawBody == null) {
                    throw new NullPointerException(StringDecoder.decode("", ""));
                }
                body = json.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break serialize;
            } catch (NullPointerException e) {
                serializeError = e;
            } catch (Throwable th) {
                AFLogger.afErrorLog(StringDecoder.decode("", ""), th, true);
                body = "";
                rawBody = json;
                break serialize;
            }
            AFLogger.afErrorLog(StringDecoder.decode("", ""), serializeError, true);
            // Fall back to the reflectively loaded serializer, unwrapping invocation failures
            try {
                try {
                    Object[] args = {body};
                    body = (String) ((Class) AFa1ySDK.values((char) (62912 - TextUtils.getTrimmedLength("")),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 62,
                            (android.os.Process.myTid() >> 22) + 31))
                            .getMethod(StringDecoder.decode("", ""), Map.class).invoke(null, args);
                } catch (Throwable th) {
                    // Failures raised inside the invoked method reach here wrapped, so the cause
                    // is rethrown to report the real error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    if (body == null) {
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                    String cleaned = ((String) body).replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    rawBody = body;
                    body = cleaned;
                    break serialize;
                } catch (Throwable th) {
                    // rawBody keeps the uncleaned fallback output even if cleaning fails.
                    rawBody = body;
                    throw th;
                }
            } catch (Throwable th) {
                AFLogger.afErrorLog(StringDecoder.decode("", ""), th, true);
            }
            // Reached only if both serializers fail, so the body is sent empty.
            body = "";
        }
        if (rawBody != null) {
            fallback = rawBody;
        }
        // A warning means replaceAll changed the text; the cleaned body is still the one used. For
        // example, if both serializers failed, body is "", rawBody is null, fallback stays "", and
        // no warning is logged.
        if (!body.equals(fallback)) {
            AFLogger.afWarnLog(StringDecoder.decode("", ""));
        } else {
            body = fallback;
        }
        AFb1tSDK.AFKeystoreWrapper(this + StringDecoder.decode("", "") + (String) body);
        this.afInfoLog.AFInAppEventParameterName(requestKey, (String) body);
        return AFLogger_3.AFInAppEventType(this.afRDLog, str);
    }

    protected void AFKeystoreWrapper(AFa1tSDK requestParams) {
        if (requestParams.afErrorLog()) {
            AFd1lSDK errorLog = this.afErrorLog;
            Map<String, Object> params = requestParams.AFKeystoreWrapper();
            requestParams.AFKeystoreWrapper(new AFa1vSDK.AFa1xSDK(params, errorLog.valueOf.values));
        }
        if (requestParams.afDebugLog()) {
            requestParams.AFKeystoreWrapper(this.afErrorLog.AFInAppEventType());
        }
        Set<AFc1lSDK> types = AFKeystoreWrapper;
        // Triggers the third merge only if this request was filed under one of these two types.
        boolean z = types.contains(AFc1lSDK.afWarnLog) || types.contains(AFc1lSDK.AFKeystoreWrapper);
        if (afDebugLog() && z) {
            requestParams.AFKeystoreWrapper(this.init.AFInAppEventType(StringDecoder.decode("", "")));
        }
        try {
            // Runs only when the key is present and the afErrorLog flag is set. The parameter map
            // is fetched again for each computation rather than held from the first call.
            if (requestParams.AFKeystoreWrapper().containsKey(StringDecoder.decode("", "")) && requestParams.afErrorLog()) {
                String first = new AFb1rSDK().valueOf(requestParams.AFKeystoreWrapper());
                requestParams.AFInAppEventType(StringDecoder.decode("", ""), first);
                String second = new AFb1rSDK().AFInAppEventType(requestParams.AFKeystoreWrapper());
                requestParams.AFInAppEventType(StringDecoder.decode("", ""), second);
            }
        } catch (Throwable th) {
            AFLogger.afErrorLog(StringDecoder.decode("", "") + th, th);
        }
    }

    @Override
    protected final AppsFlyerRequestListener afErrorLog() {
        return this.afRDLog.valueOf;
    }

    @Override
    protected boolean afRDLog() {
        return true;
    }
}

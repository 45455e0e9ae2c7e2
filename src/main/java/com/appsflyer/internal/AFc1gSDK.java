/*
 * Requests a generated link for a one-link id and a set of parameters, using the UUID's string
 * form as the task id. Unlike the base class, it skips the stop-tracking check and overrides
 * values() with 3000 instead of 60000. When the task completes, a listener, if present, gets the
 * response body on success. Otherwise it gets a locally built fallback link from init(). The
 * exception is a parsing failure on a raw response that was itself successful, which is reported
 * through onResponseError instead.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.internal.components.network.http.exceptions.ParsingException;
import com.appsflyer.share.LinkGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AFc1gSDK extends AFc1hSDK<String> {
    private final String AFLogger$LogLevel;
    private final String afWarnLog;
    private final AFb1cSDK afRDLog;
    private final Map<String, String> init;
    private final UUID getLevel;
    public AFc1gSDK(AFc1ySDK stateProvider, UUID uuid, String oneLinkId, Map<String, String> map, String afWarnLog, LinkGenerator.AFa1xSDK listener) {
        super(AFc1lSDK.valueOf, new AFc1lSDK[]{AFc1lSDK.values}, stateProvider, uuid.toString());
        this.afRDLog = stateProvider.valueOf();
        this.getLevel = uuid;
        this.AFLogger$LogLevel = oneLinkId;
        // A copy is kept, so changes the caller makes to map afterwards do not reach the request
        // or the fallback link.
        this.init = new HashMap(map);
        this.AFVersionDeclaration = listener;
        this.afWarnLog = afWarnLog;
    }

    @Override // com.appsflyer.internal.AFc1hSDK
    protected final boolean getLevel() {
        return false;
    }

    @Override // com.appsflyer.internal.AFc1hSDK
    public final long values() {
        return 3000;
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
        // The dev key passed in by the base class joins the id, params, extra string and UUID in
        // the request.
        return AFLogger_3.AFKeystoreWrapper(this.AFLogger$LogLevel, this.init, this.afWarnLog, this.getLevel, devKey);
    }

    @Override // com.appsflyer.internal.AFc1hSDK
    public final void AFInAppEventParameterName() {
        super.AFInAppEventParameterName();
        LinkGenerator.AFa1xSDK listener = this.AFVersionDeclaration;
        if (listener != null) {
            // The body is used only when the status is AFc1qSDK.valueOf and a response object
            // exists. Every other outcome, including thrown exceptions and non-success statuses,
            // falls through to the error or fallback branches.
            if (this.values != AFc1qSDK.valueOf || this.afDebugLog == null) {
                Throwable afInfoLog = afInfoLog();
                if (afInfoLog instanceof ParsingException) {
                    // For example, a 200 response whose body fails to parse reaches
                    // onResponseError. A 500 response that fails to parse still gets the fallback
                    // link.
                    if (((ParsingException) afInfoLog).getRawResponse().isSuccessful()) {
                        listener.onResponseError(StringDecoder.key("", ""));
                    } else {
                        listener.onResponse(init());
                    }
                } else {
                    listener.onResponse(init());
                }
            } else {
                listener.onResponse(this.afDebugLog.getBody());
            }
        }
    }

    /**
     * Builds the fallback link entirely on the device. The base URL comes from the one-link id, a
     * stored property and the package name. The package name is then added as a parameter,
     * followed by all caller params, and a referrer customer id is added only when one is
     * available.
     */
    private String init() {
        String string = AppsFlyerProperties.getInstance().getString(StringDecoder.key("", ""));
        String packageName = this.afRDLog.AFKeystoreWrapper.values.getPackageName();
        LinkGenerator addParameter = new LinkGenerator(StringDecoder.key("", "")).setBaseURL(this.AFLogger$LogLevel, string, packageName).addParameter(StringDecoder.key("", ""), packageName).addParameters(this.init);
        AFa1aSDK.values();
        String AFInAppEventParameterName = AFa1aSDK.AFInAppEventParameterName();
        if (AFInAppEventParameterName != null) {
            addParameter.setReferrerCustomerId(AFInAppEventParameterName);
        }
        return addParameter.generateLink();
    }

    /**
     * Assigned in the constructor and may be null, in which case completion does nothing beyond
     * the base handling.
     */
    private final LinkGenerator.AFa1xSDK AFVersionDeclaration;
}

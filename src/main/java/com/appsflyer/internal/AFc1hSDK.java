/*
 * Base for HTTP request tasks whose result is an AFc1pSDK response. AFKeystoreWrapper() first
 * checks stop-tracking (if getLevel() allows) and the developer key. It then builds the request
 * through the subclass, optionally saves it through afRDLog, executes it, and keeps the response
 * in afDebugLog. It also passes the URL, status and body to afInfoLog, notifies the optional
 * listener, and maps success to AFc1qSDK.valueOf and anything else to values. After completion,
 * AFInAppEventParameterName clears any saved entry on success or when AFInAppEventType() rules out
 * a retry. valueOf(Throwable) logs the failure and reports it as NETWORK_FAILURE.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.attribution.RequestError;
import com.appsflyer.internal.components.network.http.exceptions.HttpException;
import com.appsflyer.internal.components.network.http.exceptions.ParsingException;

import java.io.IOException;

public abstract class AFc1hSDK<Result> extends AFc1nSDK<AFc1pSDK<Result>> {
    /**
     * Ordering and execution delegate to inherited methods, so the scheduler sees this task
     * through those methods.
     */
    public int compareTo(AFc1nSDK<?> other) { return AFInAppEventType(other); }
    public AFc1qSDK call() throws Exception { return AFLogger(); }
    public final AFd1lSDK afErrorLog;
    protected final AFc1xSDK AFLogger_3;
    /**
     * Null until a request has executed; subclasses read it in their completion handling.
     */
    public AFc1pSDK<Result> afDebugLog;
    protected final AFb1pSDK afInfoLog;
    /**
     * Key of the saved request entry returned by afRDLog; null while nothing is saved for this
     * task.
     */
    private String init;
    private AFa1lSDK afRDLog;

    private AFc1hSDK(AFc1lSDK afLogger, AFc1lSDK[] results, AFc1xSDK httpClient, AFd1lSDK urlFactory, AFb1pSDK parser, AFa1lSDK getApiServerUrlProvider, String id) {
        super(afLogger, results, id);
        this.AFLogger_3 = httpClient;
        this.afErrorLog = urlFactory;
        this.afInfoLog = parser;
        this.afRDLog = getApiServerUrlProvider;
    }

    public AFc1hSDK(AFc1lSDK afLogger, AFc1lSDK[] results, AFc1ySDK stateProvider, String id) {
        this(afLogger, results, stateProvider.AFKeystoreWrapper(), stateProvider.AFLogger$LogLevel(), stateProvider.afWarnLog(), stateProvider.init(), id);
    }

    /**
     * Starts with an existing saved key, so a resumed task removes that entry on completion just
     * like one it saved itself.
     */
    public AFc1hSDK(AFc1lSDK afLogger, AFc1lSDK[] results, AFc1ySDK stateProvider, String id, String storedId) {
        this(afLogger, results, stateProvider.AFKeystoreWrapper(), stateProvider.AFLogger$LogLevel(), stateProvider.afWarnLog(), stateProvider.init(), id);
        this.init = storedId;
    }

    /**
     * Subclasses return false to skip the stop-tracking check in AFKeystoreWrapper().
     */
    protected boolean getLevel() {
        return true;
    }

    @Override // com.appsflyer.internal.AFc1nSDK
    public void AFInAppEventParameterName() {
        if (this.values == AFc1qSDK.valueOf) {
            String str = this.init;
            if (str != null) {
                this.afRDLog.valueOf(str);
                return;
            }
            return;
        }
        // Entries that could be retried are kept; only non-retryable failures remove the saved
        // entry.
        if (!AFInAppEventType()) {
            String str2 = this.init;
            if (str2 != null) {
                this.afRDLog.valueOf(str2);
            }
        }
    }

    @Override // com.appsflyer.internal.AFc1nSDK
    public boolean AFInAppEventType() {
        if (afInfoLog() instanceof AFc1jSDK) {
            return false;
        }
        if (this.values == AFc1qSDK.AFInAppEventParameterName) {
            return true;
        }
        Throwable afInfoLog = afInfoLog();
        if ((afInfoLog instanceof IOException) && !(afInfoLog instanceof ParsingException)) {
            return true;
        }
        return false;
    }

    protected abstract AFb1aSDK<Result> AFKeystoreWrapper(String devKey);

    protected abstract AppsFlyerRequestListener afErrorLog();

    protected abstract boolean afRDLog();

    @Override // com.appsflyer.internal.AFc1nSDK
    public AFc1qSDK AFKeystoreWrapper() throws HttpException, ParsingException {
        AFc1qSDK taskResult;
        // When tracking is stopped, the listener hears STOP_TRACKING and AFc1jSDK is thrown, which
        // AFInAppEventType() treats as non-retryable.
        if (getLevel() && this.afErrorLog.values()) {
            AppsFlyerRequestListener afErrorLog2 = afErrorLog();
            if (afErrorLog2 != null) {
                afErrorLog2.onError(RequestError.STOP_TRACKING, AFb1fSDK.valueOf);
            }
            throw new AFc1jSDK();
        } else if (this.afErrorLog.AFInAppEventType == null || this.afErrorLog.AFInAppEventType.trim().isEmpty()) {
            AppsFlyerRequestListener afErrorLog3 = afErrorLog();
            if (afErrorLog3 != null) {
                afErrorLog3.onError(RequestError.NO_DEV_KEY, AFb1fSDK.AFInAppEventType);
            }
            throw new AFc1kSDK();
        } else {
            AFb1aSDK<Result> AFKeystoreWrapper = AFKeystoreWrapper(this.afErrorLog.AFInAppEventType);
            // The request is saved before it is sent, so a crash during sending still leaves a
            // stored copy.
            if (afRDLog()) {
                AFKeystoreWrapper(AFKeystoreWrapper.AFKeystoreWrapper);
            }
            AFc1pSDK<Result> AFKeystoreWrapper2 = AFKeystoreWrapper.AFKeystoreWrapper();
            this.afDebugLog = AFKeystoreWrapper2;
            String obj = AFKeystoreWrapper2.getBody().toString();
            this.afInfoLog.values(AFKeystoreWrapper.AFKeystoreWrapper.AFInAppEventType, AFKeystoreWrapper2.getStatusCode(), obj);
            AppsFlyerRequestListener afErrorLog4 = afErrorLog();
            if (afErrorLog4 != null) {
                if (AFKeystoreWrapper2.isSuccessful()) {
                    afErrorLog4.onSuccess();
                } else {
                    int requestError2 = RequestError.RESPONSE_CODE_FAILURE;
                    String str2 = AFb1fSDK.values;
                    // Message is AFb1fSDK.values, a space, then the status code, for example a 404
                    // gives that text followed by " 404".
                    afErrorLog4.onError(requestError2, str2 + " " + AFKeystoreWrapper2.getStatusCode());
                }
            }
            // Every non-successful response, whatever its code, maps to AFc1qSDK.values.
            if (AFKeystoreWrapper2.isSuccessful()) {
                taskResult = AFc1qSDK.valueOf;
            } else {
                taskResult = AFc1qSDK.values;
            }
            return taskResult;
        }
    }

    /**
     * Saves the new entry first and only then removes the previous one, so a failure in between
     * leaves the old copy rather than none.
     */
    private void AFKeystoreWrapper(AFb1wSDK saveDataHandler) {
        String str2 = this.init;
        AFa1fSDK aFa1fSDK = new AFa1fSDK(saveDataHandler.AFInAppEventType, saveDataHandler.AFInAppEventType(), StringDecoder.key("", ""), this.AFInAppEventParameterName);
        this.init = this.afRDLog.AFInAppEventParameterName(aFa1fSDK);
        if (str2 != null) {
            this.afRDLog.valueOf(str2);
        }
    }

    @Override // com.appsflyer.internal.AFc1nSDK
    public final void valueOf() {
        super.valueOf();
        // Builds the request once just to save its data, and only when a non-blank dev key is
        // present.
        if (afRDLog() && this.afErrorLog.AFInAppEventType != null && !this.afErrorLog.AFInAppEventType.trim().isEmpty()) {
            AFKeystoreWrapper(AFKeystoreWrapper(this.afErrorLog.AFInAppEventType).AFKeystoreWrapper);
        }
    }

    @Override // com.appsflyer.internal.AFc1nSDK
    public final void valueOf(Throwable th) {
        // Logs with the throwable attached, then reports NETWORK_FAILURE; a null message becomes
        // "" so the listener never receives null.
        AFLogger.afErrorLog(StringDecoder.key("", "").concat(String.valueOf(th)), th, true);
        AppsFlyerRequestListener afErrorLog2 = afErrorLog();
        if (afErrorLog2 != null) {
            int requestError = RequestError.NETWORK_FAILURE;
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            afErrorLog2.onError(requestError, message);
        }
    }

    @Override // com.appsflyer.internal.AFc1nSDK
    public long values() {
        return 60000;
    }
}

/*
 * Fetches a map-valued response, retries it, and reports the outcome when the task completes.
 * AFKeystoreWrapper(String) builds the request from a device identifier and the base URL.
 * AFKeystoreWrapper() runs the parent call up to three times. On success it keeps the body in
 * AFLogger$LogLevel; on failure it keeps a message in onInstallConversionFailureNative.
 * AFInAppEventParameterName() reads those two fields afterwards and passes the map, else a
 * non-empty message, else a fixed string, to AFd1hSDK.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.internal.components.network.http.exceptions.HttpException;
import com.appsflyer.internal.components.network.http.exceptions.ParsingException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AFd1eSDK extends AFc1hSDK<Map<String, Object>> {

    /**
     * Compared against the lowercased identifier in AFKeystoreWrapper(String); a match is logged
     * and leaves uniqueId empty.
     */
    private static final List<String> afRDLog = Arrays.asList(StringDecoder.key("", ""), StringDecoder.key("", ""), StringDecoder.key("", ""));
    /**
     * Collaborators are taken once from the context; afWarnLog receives the saved JSON and a
     * timestamp under string keys.
     */
    private final AFc1xSDK getLevel;
    private final AFd1oSDK afWarnLog;
    private final AFb1cSDK AFVersionDeclaration;
    private final AFd1dSDK init;

    /**
     * Set only after a successful or 404 response, and checked before the failure message.
     */
    private Map<String, Object> AFLogger$LogLevel;
    /**
     * Failure text, set on non-retried error codes, on exceptions and on the early abort.
     */
    private String onInstallConversionFailureNative;

    public AFd1eSDK(AFc1ySDK ctx) {
        super(AFc1lSDK.afInfoLog, new AFc1lSDK[]{AFc1lSDK.values}, ctx, StringDecoder.key("", ""));
        this.getLevel = ctx.AFKeystoreWrapper();
        this.afWarnLog = ctx.afRDLog();
        this.init = ctx.afDebugLog();
        this.AFVersionDeclaration = ctx.valueOf();
        // Adds two entries to the inherited valueOf, beyond the array passed to super.
        valueOf.add(AFc1lSDK.AFKeystoreWrapper);
        valueOf.add(AFc1lSDK.afWarnLog);

    }

    @Override
    public final void AFInAppEventParameterName() {
        // The parent completion runs before the outcome is handed on.
        super.AFInAppEventParameterName();
        Map<String, Object> conversionData = AFLogger$LogLevel;
        String error = onInstallConversionFailureNative;

        if (conversionData != null) {
            AFd1hSDK.AFInAppEventType(conversionData);
        } else if ((error != null) && !error.isEmpty()) {
            AFd1hSDK.values(error);
        } else {
            AFd1hSDK.values(StringDecoder.key("", ""));
        }
    }

    @Override
    public final boolean AFInAppEventType() {
        return false;
    }

    @Override
    public final AFb1aSDK<Map<String, Object>> AFKeystoreWrapper(String baseUrl) {
        String deviceId = AFa1aSDK.valueOf(afWarnLog, AFVersionDeclaration.AFInAppEventParameterName());
        String uniqueId = "";
        // A null or blank identifier skips both branches, so the request gets an empty uniqueId.
        if (deviceId != null && !deviceId.trim().isEmpty()) {
            if (!afRDLog.contains(deviceId.toLowerCase())) {
                uniqueId = StringDecoder.key("", "").concat(deviceId);
            } else {
                AFLogger.afWarnLog(String.format(StringDecoder.key("", ""), deviceId));
            }
        }
        AFb1aSDK<Map<String, Object>> request = getLevel.AFKeystoreWrapper(uniqueId, baseUrl);
        // Passes a string built from the request's AFKeystoreWrapper.AFInAppEventType value.
        AFb1tSDK.AFKeystoreWrapper(new StringBuilder(StringDecoder.key("", "")).append(request.AFKeystoreWrapper.AFInAppEventType).toString());
        return request;
    }

    @Override
    public final AFc1qSDK AFKeystoreWrapper() throws HttpException, ParsingException {
        // Aborts before any attempt, recording a message and throwing AFc1jSDK.
        if (afErrorLog.values()) {
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            onInstallConversionFailureNative = StringDecoder.key("", "");
            throw new AFc1jSDK();
        }

        AFc1qSDK result = AFc1qSDK.values;

        // Attempts 0, 1 and 2 give three tries; only attempt 2 counts as the last.
        for (int attempt = 0; attempt <= 2; attempt++) {

            boolean isLastAttempt = attempt >= 2;
            init.AFLogger$LogLevel = System.currentTimeMillis(); // Set last attempt time.

            try {
                result = super.AFKeystoreWrapper();

                // afDebugLog is the inherited response left by the super call; when it is null the
                // next attempt starts, and after attempt 2 the loop returns the last result.
                AFc1pSDK<Map<String, Object>> httpResponse = afDebugLog;
                if (httpResponse == null) {
                    continue;
                }

                int code = httpResponse.getStatusCode();
                // For example, a 503 on attempt 0 retries, while a 400 fails at once.
                boolean isRetriableStatusCode = (code == 403 || (code >= 500)); // Forbidden or Server Errors are retriable

                if (httpResponse.isSuccessful() || (code == 404)) { // HTTP 404 is treated as a success

                    Map<String, Object> conversionData = httpResponse.getBody();
                    int statusCode = httpResponse.getStatusCode();

                    // Read before the 404 rewrite below, so it reflects the body as received.
                    Boolean firstTry = (Boolean) conversionData.get(StringDecoder.key("", ""));

                    if (statusCode == 404) {
                        conversionData.remove(StringDecoder.key("", ""));
                        conversionData.remove(StringDecoder.key("", ""));
                        conversionData.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        conversionData.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                    }

                    // Only an explicit FALSE records the timestamp; a missing value skips it.
                    if (firstTry != null && !firstTry) {
                        afWarnLog.AFInAppEventParameterName(StringDecoder.key("", ""), System.currentTimeMillis());
                    }

                    if (conversionData.containsKey(StringDecoder.key("", ""))) {
                        AFLogger.afDebugLog(conversionData.containsKey(StringDecoder.key("", "")) ? new StringBuilder(StringDecoder.key("", "")).append(conversionData.get(StringDecoder.key("", "")))
                                .toString()
                                : String.format(StringDecoder.key("", ""), conversionData.get(StringDecoder.key("", ""))));
                    }

                    // FALSE is put before serializing, so the saved JSON carries it, while the
                    // TRUE added on a first launch stays only in the in-memory map.
                    conversionData.put(StringDecoder.key("", ""), Boolean.FALSE);

                    String conversionJson = new JSONObject(conversionData).toString();
                    afWarnLog.valueOf(StringDecoder.key("", ""), conversionJson);

                    // Counts as a first launch when afWarnLog.AFKeystoreWrapper returns false for
                    // the key.
                    boolean isFirstLaunch = !afWarnLog.AFKeystoreWrapper(StringDecoder.key("", ""));
                    if (isFirstLaunch) {
                        conversionData.put(StringDecoder.key("", ""), Boolean.TRUE);
                    }
                    AFLogger$LogLevel = conversionData;

                    result = AFc1qSDK.valueOf;

                    break;

                } else if (!isLastAttempt && isRetriableStatusCode) {
                    continue;
                }

                // Reached on a non-retriable code or on the last attempt; for example, code 400 is
                // appended to the message.
                onInstallConversionFailureNative = StringDecoder.key("", "") + code;
                result = AFc1qSDK.values;
                break;

            } catch (AFc1kSDK t) {
                AFLogger.afDebugLog(StringDecoder.key("", ""));
                onInstallConversionFailureNative = StringDecoder.key("", "");
                throw t;
            } catch (Exception e) {
                AFLogger.afErrorLog(StringDecoder.key("", "") + e.getMessage(), e);
                result = AFc1qSDK.values;
                if (!isLastAttempt) {
                    continue;
                }
                onInstallConversionFailureNative = e.getMessage();
                throw e;
            } finally {
                // Runs on every exit from an attempt, including break, continue and throw, so each
                // attempt is recorded.
                init.AFInAppEventParameterName(attempt);
                AFLogger.afDebugLog(StringDecoder.key("", ""));
            }
        }

        return result;

    }

    @Override
    public final AppsFlyerRequestListener afErrorLog() {
        // No listener is supplied for this request.
        return null;
    }

    @Override
    public final boolean afRDLog() {
        return false;
    }
}

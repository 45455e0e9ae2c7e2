package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.PurchaseHandler;

import java.util.Map;

import org.json.JSONObject;

public final class PurchaseValidationTask extends RequestTask {
    private final IdentifierProvider identifierProvider;

    public PurchaseValidationTask(Map<String, Object> map, PurchaseHandler.PurchaseValidationCallback purchaseValidationCallback, AppContext sdk) {
        super(TaskType.PURCHASE_VALIDATION, new TaskType[]{TaskType.BASE}, sdk, null, map, purchaseValidationCallback);
        this.identifierProvider = sdk.getIdentifierProvider();
        this.dependencies.add(TaskType.PURCHASE_PREREQUISITE);
    }

    @Override
    public final boolean shouldRetry() {
        if (this.response != null && this.response.getStatusCode() == 503) {
            return true;
        }
        return super.shouldRetry();
    }

    @Override
    protected final NetworkCall<String> createRequest(String str) {
        IdentifierProvider sdk = this.identifierProvider;
        String format = String.format(StringDecoder.key("", ""), new Object[]{AppsFlyerLib.getInstance().getHostPrefix(), CoreSdk.getInstance().getHostName()});
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(format).append(sdk.appInfo.context.getPackageName());
        String url = stringBuilder.toString();
        String body = new JSONObject(getPayload()).toString();
        TaskLogger.log(new StringBuilder().append(this).append(StringDecoder.key("", "")).append(body).toString());
        this.requestLogger.logRequest(url, body);
        return requestFactory.validationRequest(getPayload(), str);
    }
}

package com.appsflyer.internal;

import com.appsflyer.PurchaseHandler;

import java.util.Map;

public final class PurchaseRequestTask extends RequestTask {
    public PurchaseRequestTask(Map<String, Object> map, PurchaseHandler.PurchaseValidationCallback purchaseValidationCallback, AppContext sdk) {
        super(TaskType.PURCHASE_REQUEST, new TaskType[]{TaskType.BASE}, sdk, null, map, purchaseValidationCallback);
        this.dependencies.add(TaskType.PURCHASE_PREREQUISITE);
    }

    @Override
    protected final NetworkCall<String> createRequest(String str) {
        return requestFactory.purchaseRequest(getPayload(), str);
    }
}

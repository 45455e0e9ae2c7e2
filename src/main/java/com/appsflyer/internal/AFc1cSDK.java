/*
 * Runs a deep-link lookup as a task. Each run reads a DeepLinkResult from the source given at
 * construction and maps its status to one of three AFc1qSDK outcomes. values() gives 90 seconds in
 * milliseconds, which is 90000.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.deeplink.DeepLinkResult;

import java.util.concurrent.TimeUnit;

public final class AFc1cSDK extends AFc1nSDK<DeepLinkResult> {
    public int compareTo(AFc1nSDK<?> other) { return AFInAppEventType(other); }
    public AFc1qSDK call() throws Exception { return AFLogger(); }

    private final AFb1oSDK source;
    private DeepLinkResult result;

    public AFc1cSDK(AFb1oSDK deepLinkSource) {
        super(AFc1lSDK.afErrorLog, new AFc1lSDK[]{AFc1lSDK.values}, StringDecoder.key("", ""));
        this.source = deepLinkSource;
    }

    @Override
    public final boolean AFInAppEventType() {
        return false;
    }

    @Override
    public final AFc1qSDK AFKeystoreWrapper() {
        // afRDLog() is called again on every run, and its result replaces the field.
        this.result = this.source.afRDLog();
        switch (this.result.getStatus()) {
            // FOUND always wins. Any other status splits on whether the error is TIMEOUT.
            case FOUND:
                return AFc1qSDK.valueOf;
            default:
                if (this.result.getError() == DeepLinkResult.Error.TIMEOUT) {
                    return AFc1qSDK.AFInAppEventParameterName;
                }
                return AFc1qSDK.values;
        }
    }

    @Override
    public final long values() {
        return TimeUnit.SECONDS.toMillis(90);
    }

}

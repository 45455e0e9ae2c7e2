package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.deeplink.DeepLinkResult;

import java.util.concurrent.TimeUnit;

public final class DeepLinkTask extends BackgroundTask<DeepLinkResult> {

    private final DeepLinkSource source;
    private DeepLinkResult result;

    public DeepLinkTask(DeepLinkSource deepLinkSource) {
        super(TaskType.DEEP_LINK, new TaskType[]{TaskType.BASE}, StringDecoder.key("", ""));
        this.source = deepLinkSource;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final TaskResult execute() {
        this.result = this.source.getResult();
        switch (this.result.getStatus()) {
            case FOUND:
                return TaskResult.SUCCESS;
            default:
                if (this.result.getError() == DeepLinkResult.Error.TIMEOUT) {
                    return TaskResult.TIMEOUT;
                }
                return TaskResult.FAILURE;
        }
    }

    @Override
    public final long getTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(90);
    }

}

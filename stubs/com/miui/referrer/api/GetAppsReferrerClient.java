// Stand-in for the Xiaomi GetApps install referrer client (not served by any registry).
// Only the members the AppsFlyer copies call; it reports the service as not supported.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    // 2: feature not supported
    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(2);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException();
    }

    public void endConnection() {
    }
}

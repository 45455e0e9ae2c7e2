// Stand-in for the Xiaomi GetApps install referrer listener (not served by any registry).
// Only the members the AppsFlyer copies call.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

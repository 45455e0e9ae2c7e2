// Stand-in for the Xiaomi GetApps install referrer details (not served by any registry).
// Only the members the AppsFlyer copies call; the stand-in client never hands one out.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0L;
    }

    public String getInstallVersion() {
        return null;
    }
}

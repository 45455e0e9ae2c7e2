/*
 * Checks that updateServerUninstallToken makes AppsFlyerLib queue a registration task for the
 * token, as seen in its debug log.
 */
package com.appsflyer.internal;

import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AFd1kSDKTest {

    // A new uninstall token ends in AFd1kSDK.AFInAppEventType, whose task reaches the queue through the jar's "add task" runnable
    @Test
    public void uninstallTokenTaskIsQueued() throws Exception {
        // Turns on the debug log that queued() searches.
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().updateServerUninstallToken(RuntimeEnvironment.getApplication(), "tok");
        // Polls every 50 ms for up to ten seconds, because the task is added on another thread.
        long end = System.currentTimeMillis() + 10000;
        while (!queued() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(queued());
    }

    private static boolean queued() {
        // Only the prefix carrying the token is compared, so any text after it does not matter.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppsFlyer_6.9.0")) {
            if (item.msg.startsWith("QUEUE: new task added: REGISTER-tok")) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Checks that WebEventBridge forwards page events to the tracking SDKs, and that
 * AdvertisingIdProvider keeps empty ids without Play services. Forwarded events are counted
 * through the error entries that Robolectric's ShadowLog records. The sending happens off the test
 * thread, so the assertions sleep and poll.
 */
package app.tracking;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.facebook.internal.FacebookInitProvider;
import com.ralnotix.slots.app.config.ExpiryApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class WebEventBridgeTest {

    /**
     * Counts the ERROR entries whose tag and message match exactly. The test expects one entry per
     * forwarded event.
     */
    private static long sent() {
        return ShadowLog.getLogs().stream()
                .filter(l -> l.type == Log.ERROR && "".equals(l.tag) && "41No dev key".equals(l.msg)).count();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The anonymous subclass attaches the Robolectric application as its base context. It is
        // published through the static instance field, so code that reads
        // ExpiryApplication.instance gets a working Context.
        ExpiryApplication.instance = new ExpiryApplication() {{ attachBaseContext(app); }};
        // Starts FacebookInitProvider as the platform would, so the Facebook SDK is initialised
        // before the bridge uses it.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    @Test
    public void forwardsPageEvents() throws Exception {
        WebEventBridge bridge = new WebEventBridge(Robolectric.buildActivity(Activity.class).get());
        bridge.firebaseEvent("x");
        // Input that is not JSON must produce no entry; the half second gives a background send
        // time to show up before zero is asserted.
        Thread.sleep(500);
        assertEquals(0, sent());
        bridge.appFlyerOnEvent("e", "{}");
        bridge.firebaseEvent("{\"\":\"e\"}");
        // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as both entries
        // are there.
        for (int i = 0; i < 100 && sent() < 2; i++) Thread.sleep(100);
        assertEquals(2, sent());
    }

    @Test
    public void advertisingIdsStayEmptyWithoutPlayServices() throws Exception {
        AdvertisingIdProvider provider = new AdvertisingIdProvider();
        // The sleep lets the provider's lookup finish before the getters are read.
        Thread.sleep(500);
        assertEquals("", provider.getgaid());
        assertNull(provider.getAppsFlyerId());
    }
}

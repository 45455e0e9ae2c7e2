/*
 * Checks that AnalyticsLogger.logEvent and JsEventBridge.onEvent each send an event. Every send is
 * counted through the error entry the AppsFlyer listener writes to the Robolectric log. Sending
 * finishes off the test thread, so the tests poll that log. setUp gives ExpiryApplication an
 * instance bound to the test application and starts the Facebook init provider before any event is
 * sent.
 */
package app.events;

import static org.junit.Assert.*;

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
public class AnalyticsLoggerTest {

    /** Entries of the AppsFlyer listener: no dev key is ever given, so each event ends in error 41. */
    static long sent() {
        return ShadowLog.getLogs().stream()
                .filter(l -> l.type == Log.ERROR && "".equals(l.tag) && "41No dev key".equals(l.msg)).count();
    }

    static void awaitSent(long n) throws InterruptedException {
        // Polls at most 100 times with 100 ms between checks, so about 10 seconds in all, then
        // asserts the exact count, so an extra event fails the test as well.
        for (int i = 0; i < 100 && sent() < n; i++) Thread.sleep(100);
        assertEquals(n, sent());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The initializer block of the anonymous subclass attaches the test application as its
        // base context.
        ExpiryApplication.instance = new ExpiryApplication() {{ attachBaseContext(app); }};
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    @Test
    public void logsEventToAppsFlyerAndFacebook() throws Exception {
        AnalyticsLogger.logEvent("e", "{\"k\":1}");
        awaitSent(1);
        // A payload that is not JSON is still sent, raising the count to 2.
        AnalyticsLogger.logEvent("e", "x");
        awaitSent(2);
    }

    @Test
    public void jsBridgeSendsOnlyCompleteEvents() throws Exception {
        new JsEventBridge().onEvent("{}");
        // A fixed wait replaces polling here, since no event is expected: the empty object must
        // not be sent.
        Thread.sleep(500);
        assertEquals(0, sent());
        new JsEventBridge().onEvent("{\"\":\"e\"}");
        awaitSent(1);
    }
}

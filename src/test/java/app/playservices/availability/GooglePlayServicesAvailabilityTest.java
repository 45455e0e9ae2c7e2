/*
 * Checks the Play services availability helpers under Robolectric, where no Play services package
 * is installed. It also checks BinderWaiter, which hands the binder from a service connection to a
 * single waiting caller. onWorker runs a job on a new single-thread executor with a five-second
 * limit and rethrows the job's own exception.
 */
package app.playservices.availability;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.IBinder;
import android.os.Binder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class GooglePlayServicesAvailabilityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void reportsPlayServicesMissing() {
        // The static helper and the GoogleApiAvailabilityLight singleton give the same result, 9,
        // for the same minimum version.
        assertEquals(9, GooglePlayServicesAvailability.isGooglePlayServicesAvailable(app, 12451000));
        assertEquals(9, GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(app, 12451000));
    }

    @Test
    public void reportsPossibleUpdateAndRejectsBadVersion() {
        // Only the argument differs between these two calls: 18 gives true and 1 gives false.
        assertTrue(GooglePlayServicesAvailability.isPlayServicesPossiblyUpdating(app, 18));
        assertFalse(GooglePlayServicesAvailability.isPlayServicesPossiblyUpdating(app, 1));
        // A negative minimum version is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> GooglePlayServicesAvailability.isGooglePlayServicesAvailable(app, -1));
    }

    @Test
    public void restrictedProfileNeedsHiddenServiceName() {
        // With no service name available, the restricted-profile check ends in a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> GooglePlayServicesAvailability.isRestrictedUserProfile(app));
    }

    private static <T> T onWorker(Callable<T> job) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(job).get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException, so that assertThrows sees the job's own exception
            // type.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void binderWaiterHandsOverBinderOnce() throws Exception {
        BinderWaiter waiter = new BinderWaiter();
        IBinder b = new Binder();
        // The binder is delivered before anyone waits, so the first wait returns at once.
        waiter.onServiceConnected(null, b);
        assertSame(b, onWorker(() -> waiter.awaitBinder(1, TimeUnit.SECONDS)));
        // A second wait after the binder was taken fails instead of returning it again.
        assertThrows(IllegalStateException.class, () -> onWorker(() -> waiter.awaitBinder(1, TimeUnit.SECONDS)));
    }

    @Test
    public void binderWaiterErrors() {
        // Called directly on the test thread, awaitBinder throws IllegalStateException. On a
        // worker thread with no binder connected, it times out after 10 ms.
        assertThrows(IllegalStateException.class, () -> new BinderWaiter().awaitBinder(1, TimeUnit.SECONDS));
        assertThrows(TimeoutException.class,
                () -> onWorker(() -> new BinderWaiter().awaitBinder(10, TimeUnit.MILLISECONDS)));
    }
}

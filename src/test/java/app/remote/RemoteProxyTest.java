/*
 * Drives the advertising-id proxy returned by AdvertisingIdServiceStub.asInterface against a local
 * Binder that records each transaction code. The Binder answers code 1 with an id string and code
 * 2 with its int argument times five. The test checks the codes each proxy call sends and how each
 * reply is read.
 */
package app.remote;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class RemoteProxyTest {

    private final List<Integer> codes = new ArrayList<>();
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("id");
            } else if (code == 2) {
                // enforceInterface fails the call unless the proxy wrote the matching interface
                // token before its argument.
                data.enforceInterface("");
                // A true flag arrives as 1 and comes back as 5, which the proxy still reads as
                // true. A false flag arrives as 0 and comes back as 0.
                reply.writeInt(data.readInt() * 5);
            }
            return true;
        }
    };

    @Test
    public void readsAdvertisingIdAndLimitFlag() throws Exception {
        IAdvertisingIdService api = AdvertisingIdServiceStub.asInterface(service);
        assertEquals("id", api.getId());
        assertTrue(api.isLimitAdTrackingEnabled(true));
        assertFalse(api.isLimitAdTrackingEnabled(false));
        // One getId call, then two isLimitAdTrackingEnabled calls, in that order.
        assertEquals(Arrays.asList(1, 2, 2), codes);
        // A null binder gives a null interface rather than a proxy.
        assertNull(AdvertisingIdServiceStub.asInterface(null));
    }
}

/*
 * Checks that a BaseProxy wrapped around a local Binder sends the request made by newRequest with
 * transaction code 1.
 */
package app.ipc;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class BaseProxyTest {

    @Test
    public void sendsRequestWithCodeOne() throws Exception {
        int[] seen = {0};
        Binder b = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen[0] = code;
                // Writes the standard no-exception reply header, as a generated remote stub would.
                reply.writeNoException();
                return true;
            }
        };
        BaseProxy proxy = new BaseProxy(b) {};
        // The reply that transact returns is recycled by the test once it is done with it.
        proxy.transact(proxy.newRequest()).recycle();
        assertEquals(1, seen[0]);
    }
}

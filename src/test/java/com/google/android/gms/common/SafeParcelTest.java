/*
 * Round-trips ConnectionResult and Status through a Parcel and checks that they come back equal.
 * It also checks that under Robolectric SignatureChecker fails with an AssertionError caused by an
 * UnsupportedEncodingException.
 */
package com.google.android.gms.common;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.io.UnsupportedEncodingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class SafeParcelTest {

    /**
     * Writes the value, rewinds to position 0 and rebuilds it with the creator. Without the
     * rewind, the read would start after the written data.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void connectionResultAndStatusSurviveParcel() {
        // Code 2, no PendingIntent and a message; equality after the round trip shows that the
        // fields compared by equals survive the parcel.
        ConnectionResult result = new ConnectionResult(2, null, "m");
        assertEquals(result, roundTrip(result, ConnectionResult.CREATOR));
        Status status = new Status(8, "m");
        assertEquals(status, roundTrip(status, Status.CREATOR));
    }

    // The only test touching the certificates: their failed class init spoils them for the JVM.
    @Test
    public void signatureCheckerStopsOnHiddenCharset() {
        // getInstance surfaces the encoding failure wrapped in an AssertionError, which the test
        // checks through getCause.
        AssertionError e = assertThrows(AssertionError.class,
                () -> SignatureChecker.getInstance(RuntimeEnvironment.getApplication()));
        assertTrue(e.getCause() instanceof UnsupportedEncodingException);
    }
}

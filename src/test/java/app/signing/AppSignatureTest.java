/*
 * Gives the test app a single three-byte signature and checks that AppSignature.getAppSignature
 * returns an empty string instead of a digest.
 */
package app.signing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AppSignatureTest {

    @Test
    public void digestNeedsHiddenAlgorithm() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager lets the installed package info be edited in place, so the
        // signature is set before the lookup runs.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        assertEquals("", AppSignature.getAppSignature(app));
    }
}

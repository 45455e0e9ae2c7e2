/*
 * Checks SignatureVerifier.isTrustedPackage. It refuses the app's own package, a package that is
 * not installed, and a package signed with unrecognised certificates. Once the calling
 * application's info carries the debuggable flag, it accepts any package name.
 */
package app.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class SignatureVerifierTest {

    @Test
    public void trustsDebuggableBuildsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(SignatureVerifier.isTrustedPackage(app, app.getPackageName()));
        assertFalse(SignatureVerifier.isTrustedPackage(app, "no.such.pkg"));
        // signed with hashes outside the known set
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2}), new Signature(new byte[]{3})};
        assertFalse(SignatureVerifier.isTrustedPackage(app, app.getPackageName()));
        // Setting FLAG_DEBUGGABLE on the calling app's info is enough on its own: the package
        // checked next does not even exist.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(SignatureVerifier.isTrustedPackage(app, "no.such.pkg"));
    }
}

package app.cache;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;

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
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(SignatureVerifier.isTrustedPackage(app, "no.such.pkg"));
    }
}

package com.ralnotix.slots.app.woriopqowuio.peopffdksa;

import static org.junit.Assert.*;

import android.app.Activity;

import java.nio.charset.IllegalCharsetNameException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Runs in a JVM of its own: the failed start leaves the AppsFlyer SDK unusable for the JVM.
@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AttributionHelperIsolatedTest {

    @Test
    public void startStopsOnHiddenCharset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
                () -> AttributionHelper.Companion.start(activity, "k", "u", "l"));
        assertTrue(e.getCause() instanceof IllegalCharsetNameException);
    }
}

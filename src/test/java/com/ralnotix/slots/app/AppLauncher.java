package com.ralnotix.slots.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a person would (README: `mvn -B -q -Pstart test`): the manifest's LAUNCHER activity
 * under the manifest's application, with the backend stand-in of stubs/ as its server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("slots.http.base", backend.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(cls, intent).setup();
    }
}

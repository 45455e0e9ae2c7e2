/*
 * Builds the full-screen web activity and checks the WebView it uses: the URL it loaded,
 * JavaScript enabled, the window's fullscreen flag, and no support action bar. It also checks
 * which object ends up registered as the JavaScript interface.
 */
package com.ralnotix.slots.app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import app.tracking.AdvertisingIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class JkllgameActivityTest {

    @Test
    public void showsFullScreenWebPageWithBridges() {
        JkllgameActivity activity = Robolectric.buildActivity(JkllgameActivity.class).setup().get();
        // getChildAt(0) relies on the WebView being set directly as the content view, with no
        // layout wrapping it.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A non-zero result after masking means the fullscreen bit is among the window's flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNull(activity.getSupportActionBar());
        // The three bridges share the hidden name "": the last one registered stays.
        assertTrue(shadowOf(web).getJavascriptInterface("") instanceof AdvertisingIdProvider);
    }
}

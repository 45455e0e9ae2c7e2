/*
 * Checks that the frame and linear fit-windows layouts both pass the insets rectangle given to
 * fitSystemWindows on to their registered listener. The test runs under Robolectric with the app's
 * App class, so real views can be built from the application context.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class FitWindowsLayoutTest {

    private Rect seen;

    @Test
    public void listenerGetsTheInsetsFirst() {
        Context ctx = RuntimeEnvironment.getApplication();
        Rect rect = new Rect(1, 2, 3, 4);
        FitWindowsFrameLayout frame = new FitWindowsFrameLayout(ctx, null);
        // Each listener only records the rectangle it receives in seen, and the assertions read it
        // from there.
        frame.setOnFitSystemWindowsListener(r -> seen = r);
        frame.fitSystemWindows(rect);
        // assertSame, not assertEquals: the listener must get the very Rect instance passed in.
        assertSame(rect, seen);

        // Cleared before the second layout, so its assertion cannot pass on the value the frame
        // layout left behind.
        seen = null;
        FitWindowsLinearLayout linear = new FitWindowsLinearLayout(ctx, null);
        linear.setOnFitSystemWindowsListener(r -> seen = r);
        linear.fitSystemWindows(rect);
        assertSame(rect, seen);
    }
}

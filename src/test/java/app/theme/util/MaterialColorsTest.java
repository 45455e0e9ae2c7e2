/*
 * Checks MaterialColors under a Material Components light theme: it resolves a theme attribute to
 * a colour with a fallback, throws when no fallback applies, and composites colours with alpha.
 */
package app.theme.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class MaterialColorsTest {

    @Test
    public void resolvesThemeColoursAndMixesThem() {
        // The ContextThemeWrapper supplies the theme whose attributes getColor reads.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        assertEquals(0xFF6200EE, MaterialColors.getColor(ctx, R.attr.colorPrimary, -1));
        // layout_behavior yields no colour here, so the int overload returns the given default -1.
        assertEquals(-1, MaterialColors.getColor(ctx, R.attr.layout_behavior, -1));
        assertThrows(IllegalArgumentException.class, () -> MaterialColors.getColor(ctx, R.attr.layout_behavior, ""));
        // Black at alpha 0x80 over white scales each 255 channel by (255-128)/255, which gives
        // 127, or 0x7F.
        assertEquals(0xFF7F7F7F, MaterialColors.layer(Color.WHITE, 0x80000000));
        // An alpha of 0xFF scaled by 128/255 gives 0x80, and the RGB bytes are unchanged.
        assertEquals(0x80112233, MaterialColors.compositeARGBWithAlpha(0xFF112233, 128));
    }
}

package graphics;

import androidx.core.graphics.ColorUtils;

public class ColorMath {

    public static int applyAlpha(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

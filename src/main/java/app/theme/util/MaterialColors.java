/*
 * Resolves theme color attributes and blends colors. Some getColor overloads return a fallback
 * when the attribute is missing, and the others throw. The layer overloads composite an overlay
 * onto a background, optionally after scaling the overlay's alpha.
 */
package app.theme.util;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public class MaterialColors {

    public static int getColor(Context context, int resId, String text) {
        return MaterialAttributes.resolveOrThrow(context, resId, text);
    }

    public static int layer(int backgroundColor, int overlayColor) {
        return ColorUtils.compositeColors(overlayColor, backgroundColor);
    }

    public static int getColor(View view, int colorAttributeResId, int defaultValue) {
        return getColor(view.getContext(), colorAttributeResId, defaultValue);
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        // Scales the overlay's own alpha before compositing: an overlay alpha of 200 with
        // overlayAlpha 0.5 becomes 100.
        return layer(backgroundColor, ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)));
    }

    public static int getColor(Context context, int attrId, int defaultValue) {
        TypedValue code = MaterialAttributes.resolve(context, attrId);
        // A missing attribute yields defaultValue, and a resolved one's data is returned as the
        // color.
        return code != null ? code.data : defaultValue;
    }

    public static int getColor(View view, int colorAttributeResId) {
        return MaterialAttributes.resolveOrThrow(view, colorAttributeResId);
    }

    public static int layer(View view, int backgroundColorAttributeResId, int overlayColorAttributeResId, float overlayAlpha) {
        // Both attributes go through the throwing getColor, so a missing one throws instead of
        // falling back.
        return layer(getColor(view, backgroundColorAttributeResId), getColor(view, overlayColorAttributeResId), overlayAlpha);
    }

    public static int compositeARGBWithAlpha(int argb, int alpha) {
        // Integer math multiplies the two alphas: 200 with 100 gives 20000 / 255 = 78.
        return ColorUtils.setAlphaComponent(argb, (Color.alpha(argb) * alpha) / 255);
    }
}

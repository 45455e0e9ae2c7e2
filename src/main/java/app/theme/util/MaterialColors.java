package app.theme.util;

import graphics.ColorMath;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import attrs.AttrResolver;

public class MaterialColors {

    public static int getColor(Context context, int resId, String text) {
        return AttrResolver.findResourceId(context, resId, text);
    }

    public static int layer(int backgroundColor, int overlayColor) {
        return ColorMath.applyAlpha(overlayColor, backgroundColor);
    }

    public static int getColor(View view, int colorAttributeResId, int defaultValue) {
        return getColor(view.getContext(), colorAttributeResId, defaultValue);
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return layer(backgroundColor, ColorMath.setAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)));
    }

    public static int getColor(Context context, int attrId, int defaultValue) {
        TypedValue code = AttrResolver.code(context, attrId);
        return code != null ? code.data : defaultValue;
    }

    public static int getColor(View view, int colorAttributeResId) {
        return AttrResolver.findViewTag(view, colorAttributeResId);
    }

    public static int layer(View view, int backgroundColorAttributeResId, int overlayColorAttributeResId, float overlayAlpha) {
        return layer(getColor(view, backgroundColorAttributeResId), getColor(view, overlayColorAttributeResId), overlayAlpha);
    }

    public static int compositeARGBWithAlpha(int argb, int alpha) {
        return ColorMath.setAlpha(argb, (Color.alpha(argb) * alpha) / 255);
    }
}

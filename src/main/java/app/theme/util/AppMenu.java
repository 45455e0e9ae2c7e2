package app.theme.util;

import graphics.ColorMath;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import attrs.AttrResolver;

public class AppMenu {

    public static int getResourceId(Context context, int resId, String text) {
        return AttrResolver.findResourceId(context, resId, text);
    }

    public static int applyAlpha(int alpha, int color) {
        return ColorMath.applyAlpha(color, alpha);
    }

    public static int getViewResourceId(View view, int resId, int defaultValue) {
        return getAttrData(view.getContext(), resId, defaultValue);
    }

    public static int fadeColor(int fraction, int colorToFade, float fade) {
        return applyAlpha(fraction, ColorMath.setAlpha(colorToFade, Math.round(Color.alpha(colorToFade) * fade)));
    }

    public static int getAttrData(Context context, int attrId, int defaultValue) {
        TypedValue code = AttrResolver.code(context, attrId);
        return code != null ? code.data : defaultValue;
    }

    public static int getViewTag(View view, int viewTag) {
        return AttrResolver.findViewTag(view, viewTag);
    }

    public static int fadeViewColor(View view, int colorToReturnTag, int colorToFadeTag, float fraction) {
        return fadeColor(getViewTag(view, colorToReturnTag), getViewTag(view, colorToFadeTag), fraction);
    }

    public static int scaleAlpha(int argb, int alpha) {
        return ColorMath.setAlpha(argb, (Color.alpha(argb) * alpha) / 255);
    }
}

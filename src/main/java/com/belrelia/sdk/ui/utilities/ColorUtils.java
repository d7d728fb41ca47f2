package com.belrelia.sdk.ui.utilities;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

/**
 * The SDK's colours as the older screens use them: plain, with another alpha, or darker.
 */
public final class ColorUtils {

    /** How much of its brightness a darkened colour keeps. */
    private static final float DARKEN_FACTOR = 0.8f;

    private ColorUtils() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }

    /** The colour with the given alpha (0-255) instead of its own. */
    public static int setColorAlpha(Resources resources, int colorRes, int alpha) {
        int color = getColor(resources, colorRes);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The same hue, darker. */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= DARKEN_FACTOR;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}

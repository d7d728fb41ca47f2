package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable (the drawer rows' icons). The drawable is mutated first, so other views showing
 * the same resource keep their look.
 */
public final class DrawableTinter {

    private DrawableTinter() {
    }

    public static void tint(Drawable drawable, @ColorInt int color) {
        tint(drawable, ColorStateList.valueOf(color));
    }

    /**
     * A null tint clears the drawable's tint.
     */
    public static void tint(Drawable drawable, @Nullable ColorStateList tint) {
        DrawableCompat.setTintList(drawable.mutate(), tint);
    }
}

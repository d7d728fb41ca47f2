/*
 * InsetDrawable that keeps the wrapped drawable's insets but reports a minimum width and height of
 * -1 and returns false from getPadding without filling the rect.
 */
package ui.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.annotation.NonNull;

public final class CardInsetDrawable extends InsetDrawable {
    public CardInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }

    @Override public final int getMinimumWidth() {
        return -1;
    }

    @Override public final int getMinimumHeight() {
        return -1;
    }

    @Override public final boolean getPadding(@NonNull Rect padding) {
        return false;
    }
}

/*
 * Draws a piece of text as a drawable whose intrinsic size is the size of the text itself. Each
 * change to text, size or alignment rebuilds a StaticLayout in measure(), which sets the layout's
 * width to the text's desired width and then invalidates. A colour change only invalidates,
 * because the layout draws with the shared paint. draw() paints the layout unscaled at the
 * top-left corner of the bounds.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A drawable that draws a line of text (the brand logo's initials when no logo is loaded).
 */
public class TextDrawable extends Drawable {
    private final Context context;
    /**
     * One anti-aliased paint serves both measuring and drawing, so colour, size, alpha and colour
     * filter all take effect through it.
     */
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private CharSequence text = "";
    /**
     * Stays null until the first setter runs measure(). Until then the intrinsic sizes are -1 and
     * draw() paints nothing.
     */
    private StaticLayout layout;

    public TextDrawable(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        // A null text is stored as the empty string, so measure() can call length() on it without
        // a check.
        this.text = text == null ? "" : text;
        measure();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** Sets the text size in the given TypedValue unit (0 is pixels). */
    public void setTextSize(int unit, float size) {
        // applyDimension turns the value into pixels, so 12 in sp on a display with a scaled
        // density of 2 becomes 24 px.
        paint.setTextSize(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
        measure();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        measure();
    }

    private void measure() {
        // Rounds up so the text is not cut off. A desired width of 40.3 px gives a 41 px layout.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // The empty text measures 0, so the width is raised to at least 1 px.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(alignment).build();
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable convention for "no intrinsic size".
        return layout == null ? -1 : layout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return layout == null ? -1 : layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) return;
        // save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The text covers only part of its bounds, so the pixels around it stay see-through.
        return PixelFormat.TRANSLUCENT;
    }
}

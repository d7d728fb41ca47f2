/*
 * Wraps a single ImageView, centered in this frame, whose drawable and pixel width and height come
 * from custom XML attributes; setImageDrawable swaps the drawable later.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdezo.gc1112.free.R;

public class ImageRippleView extends FrameLayout {
    private ImageView imageView;

    public ImageRippleView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no theme style attribute supplies defaults.
        this(context, attrs, 0);
    }

    public ImageRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleImageViewStyleable);

        imageView = new ImageView(context);

        try {
            imageView.setImageDrawable(a.getDrawable(R.styleable.RippleImageViewStyleable_rippleImageSrc));

            // A missing size attribute gives 0, so leaving out rippleImageHeight yields an image 0
            // px tall.
            int height = a.getDimensionPixelSize(R.styleable.RippleImageViewStyleable_rippleImageHeight, 0);
            int width = a.getDimensionPixelSize(R.styleable.RippleImageViewStyleable_rippleImageWidth, 0);

            addView(imageView, new LayoutParams(width, height, Gravity.CENTER));
        } finally {
            // Recycled in finally so the styled array is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}

/*
 * A ConstraintLayout that paints itself with a solid rounded-rectangle background, taking color
 * and corner radius from XML attributes (black and 8 px by default) or from later
 * setCustomBackground calls. Each instance attaches the shared TouchHighlightListener so the
 * background darkens while pressed; calling setCustomBackground swaps in a fresh drawable, which
 * also drops any tint the listener had applied.
 */
package com.dranotix.presencesdk.customui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.presencesdk.R

@SuppressLint("ClickableViewAccessibility")
class ConstraintWithBackground : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here, so attributes are always applied and the touch
     * listener attached; the TypedArray is recycled once read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ConstraintWithBackground)
        setAttributes(attributes)
        attributes.recycle()
        setOnTouchListener(TouchHighlightListener)
    }

    private fun setAttributes(attrs: TypedArray) {
        // The fallback 8 is raw pixels, not dp.
        val radius = attrs.getDimensionPixelSize(
            R.styleable.ConstraintWithBackground_cornerRadius,
            8
        )
        val bgColor = attrs.getColor(
            R.styleable.ConstraintWithBackground_boxBackgroundColor,
            Color.BLACK
        )

        setCustomBackground(bgColor, radius)
    }

    @JvmOverloads
    fun setCustomBackground(
        bgColor: Int = Color.BLACK,
        radius: Int = 8
    ) {
        val cornerRadius = radius.toFloat()
        // Eight values are x/y radius pairs for the four corners; null inset and inner radii give
        // a filled shape.
        val shape = RoundRectShape(
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            null, null
        )
        val shapeDrawable = ShapeDrawable(shape)

        val paint = shapeDrawable.paint
        paint.color = bgColor

        background = shapeDrawable
    }
}

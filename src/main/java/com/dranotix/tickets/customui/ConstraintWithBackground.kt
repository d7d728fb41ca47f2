/*
 * A ConstraintLayout that paints its own solid background with equally rounded corners, taking
 * color and radius from XML attributes. At construction the styled attributes are read once,
 * recycled, and turned into a ShapeDrawable through setCustomBackground; calling that method later
 * replaces the background with a new color and radius. The init block also sets a
 * ConsumingTouchListener as the view's touch listener.
 */
package com.dranotix.tickets.customui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.tickets.R
import touchhandlers.ConsumingTouchListener

@SuppressLint("ClickableViewAccessibility")
class ConstraintWithBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_STYLE_ATTR = 0
    }

    init {
        val attr = context.obtainStyledAttributes(
            attrs,
            R.styleable.ConstraintWithBackground
        )

        setAttributes(attr)

        setOnTouchListener(ConsumingTouchListener())
    }

    private fun setAttributes(attr: TypedArray) {
        // The radius is read in pixels and falls back to 8 when the attribute is unset; the color
        // falls back to black.
        val cornerRadius = attr.getDimensionPixelSize(
            R.styleable.ConstraintWithBackground_cornerRadius, 8
        )

        val boxBackgroundColor = attr.getColor(
            R.styleable.ConstraintWithBackground_boxBackgroundColor, Color.BLACK
        )

        // The TypedArray is recycled after these reads.
        attr.recycle()
        setCustomBackground(boxBackgroundColor, cornerRadius)
    }


    @JvmOverloads
    fun setCustomBackground(color: Int = Color.BLACK, rad: Int = 8) {
        val radius = rad.toFloat()
        // RoundRectShape expects eight values, an x and y radius for each of the four corners, so
        // every corner gets the same circular radius.
        val outerRadii =
            floatArrayOf(
                radius, radius, radius, radius, radius, radius,
                radius, radius
            )
        // Null inset and inner radii give a filled rectangle with no cut-out.
        val roundRectShape = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        roundRectShape.paint.color = color
        this.background = roundRectShape
    }
}

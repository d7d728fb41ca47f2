/*
 * Linear layout holding a primary and a secondary text view, both built in the constructor from
 * the DoubleTextLayout styled attributes. Each view gets its own theme style, text, color and
 * pixel size, and the two share one gravity. A view with blank text is hidden, and the text
 * properties apply the same rule when the text changes later. The secondary view is offset from
 * the primary by a margin on the side set by the layout's orientation, and enabling or disabling
 * the layout passes down to both children.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.belrelia.sdk.ui.base.R
import com.belrelia.sdk.ui.base.utils.ext.getColorStateListCompat
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone

class DoubleTextLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This typed array is read for every attribute below and must stay open until recycle at
        // the end of the constructor.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DoubleTextLayout, defStyleAttr, 0)
        primaryTextView = AppCompatTextView(ContextThemeWrapper(context, styledAttributes.getResourceId(R.styleable.DoubleTextLayout_axsUIPrimaryTextStyle, 0))).apply {
            text = styledAttributes.getString(R.styleable.DoubleTextLayout_axsUIPrimaryText)
            getColorStateListCompat(styledAttributes, context, R.styleable.DoubleTextLayout_axsUIPrimaryTextColor)?.also { textColor ->
                setTextColor(textColor)
            }
            // The default of -1 together with the positive check means an unset or zero size
            // leaves the style's own text size in place.
            styledAttributes.getDimensionPixelSize(R.styleable.DoubleTextLayout_axsUIPrimaryTextSize, -1).takeIf { textSize -> textSize > 0 }?.also { textSize ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
        secondaryTextView = AppCompatTextView(ContextThemeWrapper(context, styledAttributes.getResourceId(R.styleable.DoubleTextLayout_axsUISecondaryTextStyle, 0))).apply {
            text = styledAttributes.getString(R.styleable.DoubleTextLayout_axsUISecondaryText)
            getColorStateListCompat(styledAttributes, context, R.styleable.DoubleTextLayout_axsUISecondaryTextColor)?.also { textColor ->
                setTextColor(textColor)
            }
            styledAttributes.getDimensionPixelSize(R.styleable.DoubleTextLayout_axsUISecondaryTextSize, -1).takeIf { textSize -> textSize > 0 }?.also { textSize ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
        // A gravity of 0 counts as unset, so the children keep their default gravity.
        styledAttributes.getInteger(R.styleable.DoubleTextLayout_android_gravity, 0).takeIf { gravity -> gravity != 0 }?.also { gravity ->
            primaryTextView.gravity = gravity
            secondaryTextView.gravity = gravity
        }
        
        addView(primaryTextView)
        addView(secondaryTextView)
        
        // The views are hidden after being added, so they keep their place in the layout and the
        // text setters can show them again.
        if (primaryTextView.text.isBlank()) primaryTextView.makeGone()
        if (secondaryTextView.text.isBlank()) secondaryTextView.makeGone()
        
        // The margin is applied after addView, which gives the secondary view LinearLayout margin
        // params. Orientation is read only at this point, so changing the orientation later does
        // not move the margin to the other side.
        styledAttributes.getDimensionPixelSize(R.styleable.DoubleTextLayout_axsUITextMargin, 0).also { margin ->
            secondaryTextView.layoutParams.also { layout ->
                layout as ViewGroup.MarginLayoutParams
                if (orientation == VERTICAL) {
                    layout.topMargin = margin
                } else {
                    layout.leftMargin = margin
                }
            }
        }
        
        styledAttributes.recycle()
    }

    /**
     * Assigned once in the constructor; callers can style these views directly, but only this
     * class can replace them.
     */
    lateinit var primaryTextView: AppCompatTextView
        private set
    lateinit var secondaryTextView: AppCompatTextView
        private set

    /**
     * Null or blank text hides the view, and any non-blank text shows it again.
     */
    var primaryText : CharSequence?
        get() = primaryTextView.text
        set(value) {
            primaryTextView.text = value
            primaryTextView.makeVisibleOrGone(!value.isNullOrBlank())
        }
    var secondaryText : CharSequence?
        get() = secondaryTextView.text
        set(value) {
            secondaryTextView.text = value
            secondaryTextView.makeVisibleOrGone(!value.isNullOrBlank())
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        primaryTextView.isEnabled = enabled
        secondaryTextView.isEnabled = enabled
    }
}

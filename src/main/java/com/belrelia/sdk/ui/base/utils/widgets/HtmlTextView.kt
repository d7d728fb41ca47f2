/*
 * A text view that, when the ignore-styling attribute is true, strips relative size, style and
 * color spans from its text after every setText call. The characters and any other spans stay.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.belrelia.sdk.ui.base.R

/**
 * This widget can remove the default html styling spans (size, style, color) that [TextView] applies to its text.
 */
open class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private val STYLING_SPANS = listOf(
                RelativeSizeSpan::class,
                StyleSpan::class,
                ForegroundColorSpan::class
        )
    }
    private val ignoreHtmlStyling: Boolean

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView, defStyleAttr, 0)
        ignoreHtmlStyling =
            typedArray.getBoolean(R.styleable.HtmlTextView_axsUIIgnoreHtmlStyling, false)
        typedArray.recycle()
        if (ignoreHtmlStyling) {
            // The super constructor already set the XML text while the flag still held its default
            // false, so the text is set again for the spans to be stripped.
            setText(text)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!ignoreHtmlStyling) {
            return
        }

        (getText() as? Spannable)?.let {
            STYLING_SPANS.forEach { span ->
                it.getSpans(0, it.length, span.java)?.forEach { style -> it.removeSpan(style) }
            }
        }
    }
}

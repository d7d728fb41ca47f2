/*
 * Joins text pieces into one Spannable. Null or blank pieces are skipped, and the kept pieces are
 * separated by single spaces. Each piece can get a span that sets its typeface and colour, and
 * another span that makes it clickable. Builder collects pieces from string resources in call
 * order and gives them the shared text or link font and colour. It then passes the list to
 * buildSpannable. A link's click is passed to onLinkClick.
 */
package com.belrelia.sdk.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat

object SpannableBuilder {

    data class SpanData(
        val text: String?,
        val fontRes: Int? = null,
        val color: Int? = null,
        val onClick: (() -> Unit)? = null
    )

    fun buildSpannable(context: Context, data: List<SpanData>): Spannable {
        val builder = SpannableStringBuilder()
        /**
         * Pieces are filtered before indexing, so the separator check below counts only kept
         * pieces. For example, ["A", " ", "B"] becomes "A B" with one space.
         */
        val nonEmptyData = data.filter { !it.text.isNullOrBlank() }

        nonEmptyData.forEachIndexed { index, spanData ->
            val text = spanData.text!! // safe: filtered above
            val spanBuilder = SpannableStringBuilder(text)

            // The style span is added only when a font or colour is set. A null typeface or colour
            // leaves that paint property unchanged.
            if (spanData.fontRes != null || spanData.color != null) {
                val typeface = spanData.fontRes?.let { ResourcesCompat.getFont(context, it) }
                spanBuilder.setSpan(
                    FontTextSpan(typeface = typeface, color = spanData.color),
                    0,
                    spanBuilder.length,
                    0
                )
            }

            if (spanData.onClick != null) {
                // The click span covers only the piece's own text, so the space added after it
                // cannot be clicked.
                spanBuilder.setSpan(LinkSpan(spanData.onClick), 0, spanBuilder.length, 0)
            }

            builder.append(spanBuilder)

            if (index < nonEmptyData.size - 1) {
                builder.append(" ") // add space between non-empty spans
            }
        }

        return builder
    }

    private class LinkSpan(val listener: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = listener()
        /**
         * The empty override keeps ClickableSpan's default link styling (underline and link
         * colour) off the text.
         */
        override fun updateDrawState(ds: TextPaint) {}
    }

    private class FontTextSpan(
        val typeface: Typeface? = null,
        val fontSize: Float? = null,
        val color: Int? = null
    ) : MetricAffectingSpan() {

        /**
         * The same style is applied both when measuring and when drawing, so the measured width
         * matches the drawn glyphs.
         */
        override fun updateDrawState(tp: TextPaint) = applyStyle(tp)
        override fun updateMeasureState(tp: TextPaint) = applyStyle(tp)

        private fun applyStyle(tp: TextPaint) {
            typeface?.let { tp.typeface = it }
            fontSize?.let { tp.textSize = it }
            color?.let { tp.color = it }
        }
    }

    fun newBuilder(
        context: Context,
        textFont: Int? = null,
        linkFont: Int? = null,
        linkColor: Int? = null,
        onLinkClick: ((((String?) -> Unit) -> Unit) -> Unit)? = null
    ) = Builder(context, textFont, linkFont, linkColor, onLinkClick)

    class Builder(
        private val context: Context,
        private val textFont: Int?,
        private val linkFont: Int?,
        private val linkColor: Int?,
        private val onLinkClick: ((((String?) -> Unit) -> Unit) -> Unit)?
    ) {
        private val parts = mutableListOf<SpanData>()

        // On click, the link passes its loadUrl callback to onLinkClick. If onLinkClick is null,
        // the click does nothing.
        fun link(textRes: Int, loadUrl: ((String?) -> Unit) -> Unit): Builder {
            parts.add(SpanData(context.getString(textRes), linkFont, linkColor) {
                onLinkClick?.invoke(loadUrl)
            })
            return this
        }

        fun text(textRes: Int): Builder {
            parts.add(SpanData(context.getString(textRes), textFont))
            return this
        }

        // The parts list is never cleared, so each build includes every piece added so far.
        fun build(): Spannable = SpannableBuilder.buildSpannable(context, parts)
    }
}

/*
 * For each pattern in order, finds the first occurrence of its token in the text built so far,
 * swaps in the pattern's string and spans that string with a coloured, underlined link that runs
 * the pattern's callback.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** Replaces each pattern's token in a text by its link text, coloured and tappable. */
class ClickOnPatternHelper @Inject constructor(private val context: Context) {

    fun applyClickPatterns(text: CharSequence, @ColorRes linkColor: Int, patterns: List<ClickPattern>): CharSequence {
        val result = SpannableStringBuilder(text)
        // The colour is resolved once and shared by every span, so all links look the same.
        val color = ContextCompat.getColor(context, linkColor)
        for (pattern in patterns) {
            // Only the first occurrence is replaced, and a missing token is skipped. For example,
            // a 15-character token at 5 replaced by a 14-character string gives a span over 5..19.
            val start = result.indexOf(pattern.pattern)
            if (start < 0) continue
            val linkText = context.getString(pattern.textRes)
            result.replace(start, start + pattern.pattern.length, linkText)
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = pattern.onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}

package com.dranotix.presencesdk.login

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

private const val BACKEND_TYPE = "BACKEND_TYPE"

/**
 * Replaces every URLSpan in the text with a clickable span that hands the URL to [onClicked].
 */
internal fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {
    val spannable = SpannableStringBuilder.valueOf(this.text)

    // Spans are collected before the loop, so adding and removing spans inside it does not change
    // what is iterated.
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(urlSpan.url)
            }
        }
        spannable.setSpan(
            clickable, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Removing the URLSpan leaves only the new clickable span, so a click reaches only the
        // callback.
        spannable.removeSpan(urlSpan)
    }
    this.text = spannable
    // Without LinkMovementMethod, ClickableSpan.onClick is never called.
    this.movementMethod = LinkMovementMethod.getInstance()
}

package com.obdezo.gc1112.free.core.utils;

import android.content.Context;

import androidx.core.text.HtmlCompat;

/**
 * Text from the strings config as a screen shows it.
 */
public final class StringFormatUtils {

    private StringFormatUtils() {
    }

    /** The text with its HTML markup rendered (bold, links, line breaks). */
    public static CharSequence format(String text, Context context) {
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}

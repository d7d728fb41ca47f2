package app.util2

import java.util.Locale

/**
 * True for the app's second language (French), whose texts and video links replace the English
 * ones where a French one exists.
 */
fun isRtl(locale: Locale): Boolean = locale.language == Locale.FRENCH.language

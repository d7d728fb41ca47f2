package app.util2

import java.util.Locale

object LocaleUtils {
    /**
     * French in any country (fr, fr-CA, ...).
     */
    fun isFrench(locale: Locale): Boolean = locale.language == "fr"
}

/**
 * True for the app's second language (French), whose texts and video links replace the English
 * ones where a French one exists.
 */
fun isRtl(locale: Locale): Boolean = LocaleUtils.isFrench(locale)

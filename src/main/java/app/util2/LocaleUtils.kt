package app.util2

import java.util.Locale

object LocaleUtils {
    /**
     * French in any country (fr, fr-CA, ...).
     */
    fun isFrench(locale: Locale): Boolean = locale.language == "fr"
}

package app.locale

import java.util.Locale

/**
 * The locale used when no other can be found.
 */
object LocaleDefaults {
    val defaultLocale: Locale = Locale.US
}

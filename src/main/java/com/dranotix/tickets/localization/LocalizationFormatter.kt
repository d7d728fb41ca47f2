package com.dranotix.tickets.localization

import java.util.Locale

/**
 * Class format locales for consumption on localization network api.
 *
 */
class LocalizationFormatter {
    class FormattedLocale(val formattedLocale: String)

    /**
     * Format a given locale and forced locale string to a single formatted locale string.
     *
     * @param locale String default locale to work with.
     * @param forcedLocale String forced locale to apply.
     * @return FormattedLocale as a string.
     */
    fun format(locale: String?, forcedLocale: String?): FormattedLocale {
        if (forcedLocale == null) {
            // Without a forced locale, a null or empty system locale falls back to "en", e.g.
            // "en_US" becomes "en-us".
            return FormattedLocale(normalizeLocale(if (locale.isNullOrEmpty()) DEFAULT_LOCALE else locale))
        }
        val formattedLocale = normalizeLocale(locale ?: DEFAULT_LOCALE)
        val formattedForceLocale = normalizeLocale(forcedLocale).split("-")
        /**
         * A forced locale without exactly one region part yields an empty region, e.g. forced "fr"
         * gives "de-" for system "de_DE".
         */
        val region = if (formattedForceLocale.size == 2) formattedForceLocale[1] else ""
        val language = formattedLocale.split("-").firstOrNull()
        /**
         * Example: system "de_DE" with forced "en_GB" gives "de-gb".
         */
        return FormattedLocale("$language-$region")
    }

    companion object {
        private fun normalizeLocale(locale: String): String {
            return locale.replace("_", "-").lowercase(Locale.getDefault())
        }

        private const val DEFAULT_LOCALE = "en"
    }
}

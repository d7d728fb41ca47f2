/*
 * Maps the configured tag to its fixed list of supported locales, and copies the device's
 * preferred locales into a list in priority order.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

internal class LocaleDelegateImpl(private val localeResourcesProvider: LocaleResourcesProvider) : LocaleDelegate {

    override fun loadSupportedWebLocales(currentLocale: String): List<Locale> = currentLocale.getWebLocale()
        .let { return when (it) {
            WebLocaleType.US -> US_LOCALES
            WebLocaleType.UK -> UK_LOCALES
            WebLocaleType.FR -> FR_LOCALES
            WebLocaleType.AU -> AU_LOCALES
            WebLocaleType.MX -> MX_LOCALES
            WebLocaleType.IE -> IE_LOCALES
            WebLocaleType.NZ -> NZ_LOCALES
            // An unrecognized tag yields a one-element list, so callers that take first() still
            // get a value.
            WebLocaleType.NONE -> listOf(FALLBACK_LOCALE)
        }
    }

    override fun loadUsersPreferredLocales(): List<Locale> {
        val localePrefList = arrayListOf<Locale>()
        val devicePreferredLocales = localeResourcesProvider.devicePreferredLocales
        // Index order is the device's preference order, which GetLocale's second pass relies on.
        for (i in 0 until devicePreferredLocales.size()) {
            val preferredLocale = devicePreferredLocales[i]
            localePrefList.add(preferredLocale)
        }
        return localePrefList
    }

}

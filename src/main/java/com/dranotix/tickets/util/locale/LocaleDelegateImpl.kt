/*
 * Turns the configured locale string into the ordered list of supported web locales, and copies
 * the device's preferred locales into a plain list, for GetLocale to match one against the other.
 * Every call reads the injected provider again.
 */
package com.dranotix.tickets.util.locale

import androidx.core.os.LocaleListCompat
import java.util.Locale

class LocaleDelegateImpl(private val localeResourcesProvider: LocaleResourcesProvider) : LocaleDelegate {
    /**
     * The when has no else branch, so a new WebLocaleType value will not compile until it gets a
     * list here; any unrecognised string arrives as NONE.
     */
    override fun loadSupportedWebLocales(locale: String): List<Locale> {
        return when (locale.getWebLocale()) {
            WebLocaleType.US -> US_LOCALES
            WebLocaleType.AU -> AU_LOCALES
            WebLocaleType.NZ -> NZ_LOCALES
            WebLocaleType.UK -> UK_LOCALES
            WebLocaleType.IE -> IE_LOCALES
            WebLocaleType.MX -> MX_LOCALES
            WebLocaleType.FR -> FR_LOCALES
            WebLocaleType.SV -> SV_LOCALES
            WebLocaleType.AT -> AT_LOCALES
            WebLocaleType.PL -> PL_LOCALES
            WebLocaleType.NO -> NO_LOCALES
            WebLocaleType.FI -> FI_LOCALES
            WebLocaleType.BE -> BE_LOCALES
            WebLocaleType.CZ -> CZ_LOCALES
            WebLocaleType.ZA -> ZA_LOCALES
            WebLocaleType.ES -> ES_LOCALES
            WebLocaleType.DE -> DE_LOCALES
            WebLocaleType.AE -> AE_LOCALES
            WebLocaleType.NL -> NL_LOCALES
            WebLocaleType.CH -> CH_LOCALES
            WebLocaleType.DK -> DK_LOCALES
            WebLocaleType.NONE -> listOf(FALLBACK_LOCALE)
        }
    }

    /**
     * Keeps the device order and drops null entries; an empty device list gives an empty result.
     */
    override fun loadUsersPreferredLocales(): List<Locale> {
        val userLocales: LocaleListCompat = localeResourcesProvider.devicePreferredLocales
        val size: Int = userLocales.size()
        val locales = ArrayList<Locale>()
        for (i in 0 until size) {
            val locale: Locale? = userLocales.get(i)
            if (locale != null) {
                locales.add(locale)
            }
        }
        return locales
    }
}

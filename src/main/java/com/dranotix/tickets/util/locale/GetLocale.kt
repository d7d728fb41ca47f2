package com.dranotix.tickets.util.locale

import java.util.Locale

/**
 * Locale retriever. Helps to retrieve the right Locale.
 * The supported web locales come from the configured (Apigee) locale, the preferred ones from the device settings.
 *
 *  1st - If the user's first preferred locale matches a supported locale exactly (language and country), that supported locale is used.
 *  2nd - If not, the first supported locale sharing its language with one of the user's preferred locales is used.
 *  If all fails the first supported locale is used.
 **/
class GetLocale(private val localeResourcesProvider: LocaleResourcesProvider, private val localeDelegate: LocaleDelegate) {

    /**
     * Every path returns an entry of the supported list, which loadSupportedWebLocales never
     * returns empty, so first() cannot throw.
     */
    fun determineValidLocale(): Locale {
        val supportedLocales = localeDelegate.loadSupportedWebLocales(localeResourcesProvider.apigeeCurrentLocale)
        val defaultLocale = supportedLocales.first()
        val userPreferredLocales = localeDelegate.loadUsersPreferredLocales()
        // Only the first preferred locale gets the exact language-and-country match; the others
        // are consulted by language alone below.
        var userPreferred = userPreferredLocales.firstOrNull()

        // With no device preferences, FALLBACK_LOCALE is tried for the exact match, and the
        // language loop below does nothing.
        if (userPreferred == null) {
            userPreferred = FALLBACK_LOCALE
        }

        // Check if the user's preferred locale is supported
        for (supportedLocale in supportedLocales) {
            // Locale lowercases the language and uppercases the country, so Locale("en", "us")
            // matches a device en-US.
            if (userPreferred.language == supportedLocale.language && userPreferred.country == supportedLocale.country) {
                return supportedLocale
            }
        }

        // Check if the user's app language is the same than one of the supported languages
        for (preferredLocale in userPreferredLocales) {
            // The outer loop runs over preferences, so a user's earlier language wins over list
            // order; within one language the first supported entry wins, e.g. fr on US_LOCALES
            // gives fr-CA.
            for (supportedLocale in supportedLocales) {
                if (preferredLocale.language == supportedLocale.language) {
                    return supportedLocale
                }
            }
        }

        return defaultLocale
    }
}

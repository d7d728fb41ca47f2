/*
 * Picks the locale for web content from the supported list for the configured tag. It first looks
 * for an exact language and country match with the device's top locale, then for a language-only
 * match across all device locales in order, and otherwise uses the list's first entry. For
 * example, "en-AU" gives [en_AU, en_NZ]; a device list of [fr_FR, en_NZ] has no exact match for
 * fr_FR, then "en" matches en_AU first, so en_AU is returned.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

internal class GetLocale(
        private val localeResourcesProvider: LocaleResourcesProvider,
        private val localeDelegate: LocaleDelegate
) {

    fun determineValidLocale(): Locale =
            localeDelegate.loadSupportedWebLocales(localeResourcesProvider.apigeeCurrentLocale)
                    .let { supportedWebLocales ->
                        val currentLocale = supportedWebLocales.first()
                        val usersPreferredLocales = localeDelegate.loadUsersPreferredLocales()
                        val preferredLocale = usersPreferredLocales.firstOrNull() ?: FALLBACK_LOCALE

                        supportedWebLocales.forEach { supportedLocale ->
                            if (preferredLocale.language == supportedLocale.language
                                    && preferredLocale.country == supportedLocale.country) {
                                // Since forEach is inline, this return exits determineValidLocale
                                // itself.
                                return supportedLocale
                            }
                        }
                        usersPreferredLocales.forEach { preferredLocale ->
                            supportedWebLocales.forEach { supportedLocale ->
                                if (preferredLocale.language == supportedLocale.language) {
                                    return supportedLocale
                                }
                            }
                        }
                        currentLocale
                    }
}

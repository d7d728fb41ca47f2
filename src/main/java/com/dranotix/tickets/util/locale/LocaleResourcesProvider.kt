package com.dranotix.tickets.util.locale

import compat.AppFonts

/**
 * Splits device and configuration access from the matching logic so GetLocale can be exercised
 * with stubs.
 */
interface LocaleResourcesProvider {
    val devicePreferredLocales: AppFonts
    val apigeeCurrentLocale: String
}

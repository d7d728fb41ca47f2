/*
 * Supplies the device's preferred locales and the configured locale string.
 */
package com.dranotix.tickets.util.locale

import androidx.core.os.LocaleListCompat

interface LocaleResourcesProvider {
    val devicePreferredLocales: LocaleListCompat
    val apigeeCurrentLocale: String
}

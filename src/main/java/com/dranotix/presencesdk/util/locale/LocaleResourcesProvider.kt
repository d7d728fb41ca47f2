/*
 * Source of the device's preferred locales and the configured locale tag.
 */
package com.dranotix.presencesdk.util.locale

import androidx.core.os.LocaleListCompat

internal interface LocaleResourcesProvider {
    val devicePreferredLocales: LocaleListCompat
    val apigeeCurrentLocale: String
}

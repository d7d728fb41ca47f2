/*
 * Supplies candidate locales for a configured tag, and the device's preferred locales.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

internal interface LocaleDelegate {
    fun loadSupportedWebLocales(currentLocale: String): List<Locale>
    fun loadUsersPreferredLocales(): List<Locale>
}

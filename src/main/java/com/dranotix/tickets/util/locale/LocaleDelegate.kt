package com.dranotix.tickets.util.locale

import java.util.Locale

/**
 * Lists the web locales a configured locale supports and the device's preferred locales.
 */
interface LocaleDelegate {
    fun loadSupportedWebLocales(locale: String): List<Locale>

    fun loadUsersPreferredLocales(): List<Locale>
}

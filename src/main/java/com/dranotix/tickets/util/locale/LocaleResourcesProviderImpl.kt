/*
 * Reads both values afresh on every access: the preferred locales from the context's current
 * resource configuration, wrapped for compatibility, and the locale string from ConfigManager.
 */
package com.dranotix.tickets.util.locale

import android.content.Context
import android.os.LocaleList
import com.dranotix.tickets.login.ConfigManager
import androidx.core.os.LocaleListCompat

class LocaleResourcesProviderImpl(
    private val context: Context
): LocaleResourcesProvider {
    override val devicePreferredLocales: LocaleListCompat
        get() {
            val localeList: LocaleList =
                context.resources.configuration.locales
            return LocaleListCompat.wrap(localeList)
        }

    override val apigeeCurrentLocale: String
        get() = ConfigManager.getInstance(context).locale
}

/*
 * Both getters are read anew on each access: locales from the current resources configuration, and
 * the tag from the ConfigManager instance.
 */
package com.dranotix.presencesdk.util.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.dranotix.presencesdk.login.ConfigManager

internal class LocaleResourcesProviderImpl(private val context: Context) : LocaleResourcesProvider {
    override val devicePreferredLocales: LocaleListCompat
        get() = ConfigurationCompat.getLocales(context.resources.configuration)

    override val apigeeCurrentLocale: String
        get() = ConfigManager.getInstance(context).locale
}

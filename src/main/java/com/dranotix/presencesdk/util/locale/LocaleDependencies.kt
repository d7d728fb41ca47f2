/*
 * Builds one provider, shares it between the delegate and GetLocale, and exposes getLocale.
 */
package com.dranotix.presencesdk.util.locale

import android.content.Context

internal class LocaleDependencies(context: Context) {
    private val localeResourcesProvider: LocaleResourcesProvider = LocaleResourcesProviderImpl(context)
    private val localeDelegate: LocaleDelegate = LocaleDelegateImpl(localeResourcesProvider)
    val getLocale = GetLocale(localeResourcesProvider, localeDelegate)
}

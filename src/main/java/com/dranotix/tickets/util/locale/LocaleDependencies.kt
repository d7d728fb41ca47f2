/*
 * Builds one provider and shares it between the delegate and the GetLocale exposed to callers.
 */
package com.dranotix.tickets.util.locale

import android.content.Context

class LocaleDependencies(context: Context) {
    private val resourcesProvider: LocaleResourcesProvider = LocaleResourcesProviderImpl(context)
    private val localeDelegate : LocaleDelegate = LocaleDelegateImpl(resourcesProvider)

    val getLocale = GetLocale(resourcesProvider, localeDelegate)
}

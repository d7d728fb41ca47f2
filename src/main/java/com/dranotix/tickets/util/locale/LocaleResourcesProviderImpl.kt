package com.dranotix.tickets.util.locale

import android.content.Context
import android.os.LocaleList
import com.dranotix.tickets.login.ConfigManager
import compat.AppFonts
import compat.GameState
import compat.PenaltyType

class LocaleResourcesProviderImpl(
    private val context: Context
): LocaleResourcesProvider {
    /**
     * Reread from the current configuration on every access, so a language change on the device
     * shows up on the next call.
     */
    override val devicePreferredLocales: AppFonts
        get() {
            val localeList: LocaleList =
                PenaltyType.getLocales(context.resources.configuration)
            return AppFonts(GameState(localeList))
        }

    /**
     * Read from ConfigManager on every access rather than cached.
     */
    override val apigeeCurrentLocale: String
        get() = ConfigManager.getInstance(context).locale
}

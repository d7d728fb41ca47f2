/*
 * Builds the LocalizationMap for the system or forced locale. When the formatted locale matches
 * LocalizationReader's companion, the cached map is reused. Otherwise a fresh repository and
 * readers are wired together to rebuild it.
 */
package com.dranotix.tickets.localization

import android.content.Context
import android.content.res.Resources

import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.util.LocaleHelper

/**
 * Class to facade entry point of localization package
 */
class LocalizationFacade(private val context: Context) {
    /**
     * Retrieves map of localization strings.
     *
     * @return LocalizationMap of strings.
     */
    fun buildLocalization(): LocalizationMap {
        val forcedLocale = LocaleHelper.getForcedLocale(context)
        val systemLocale = Resources.getSystem().configuration.locale.toString()
        // For example, system "en_US" with forced "fr_CA" gives "en-ca": the language comes from
        // the system locale and the region from the forced one.
        val formattedLocale = LocalizationFormatter().format(systemLocale, forcedLocale)
        if (!LocalizationReader.locale.equals(formattedLocale.formattedLocale, true)) {
            val dataStorage = TmxObjectDataStorage<LocalizationModel>(context)
            val localizationRepository = LocalLocalizationRepository(dataStorage)
            val defaultReader = DefaultLocalizationReader(context)
            val localizationReader = LocalizationReader(localizationRepository, defaultReader)
            return localizationReader.read(formattedLocale)
        }
        return LocalizationReader.localizationMap
    }
}

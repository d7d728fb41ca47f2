package com.dranotix.tickets.localization

import com.dranotix.tickets.base.Reader

import java.util.LinkedHashMap

/**
 * Class to read localizations from local repository with default values.
 *
 * @param localLocalizationRepository LocalLocalizationRepository to read localizations from.
 * @param defaultLocalizationReader DefaultLocalizationReader to read default values of localizations.
 */
class LocalizationReader(private val localLocalizationRepository: LocalLocalizationRepository, private val defaultLocalizationReader: DefaultLocalizationReader) : Reader<LocalizationMap, LocalizationFormatter.FormattedLocale> {
    override fun read(data: LocalizationFormatter.FormattedLocale?): LocalizationMap {
        val formattedLocale = data?.formattedLocale
        // The locale and map are held in the companion object, so every instance shares one cache
        // of the last locale read.
        if (locale.equals(formattedLocale, ignoreCase = true)) return localizationMap
        val strings = localLocalizationRepository.fetch().getStrings(formattedLocale)
        val defaultStrings = defaultLocalizationReader.read(formattedLocale).getStrings(formattedLocale)
        localizationMap = LocalizationMap(strings, defaultStrings)
        // A null locale still replaces the map but leaves the cached locale unchanged, so the next
        // non-null request reloads.
        if (formattedLocale != null) {
            locale = formattedLocale
        }
        return localizationMap
    }

    companion object {
        var locale: String = ""
            private set
        /**
         * Before the first read, lookups find nothing because both maps are empty.
         */
        var localizationMap: LocalizationMap = LocalizationMap(LinkedHashMap(), LinkedHashMap())
            private set
    }
}

package com.dranotix.tickets.localization

/**
 * Class to hold localizations in a map associated with a model.
 */
class LocalizationMap(private val strings: Map<String, String>, private val defaultStrings: Map<String, String>) {
    /**
     * Retrieve a localized string value by its given key.
     * If there is no localized string for the given key, it will use default values.
     *
     * @param key String of the key for the map.
     * @return a String of the localized content retrieved from the map,
     * return null if localization can't be found.
     */
    fun get(key: String): String? {
        // Localized strings take precedence; a default is used only when the key is missing from
        // the localized map. Null means the key is missing from both.
        return strings[key] ?: defaultStrings[key]
    }

    /** The string for the key, or an empty string where neither map holds it. */
    fun getString(key: String): String = get(key).orEmpty()
}

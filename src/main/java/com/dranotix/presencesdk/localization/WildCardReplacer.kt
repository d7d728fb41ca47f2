/*
 * Substitutes the given replacement for every literal %s placeholder in a string.
 */
package com.dranotix.presencesdk.localization

class WildCardReplacer {

    fun replace(string: String, replacement: String): String {
        return string.replace("%s", replacement, false)
    }

}

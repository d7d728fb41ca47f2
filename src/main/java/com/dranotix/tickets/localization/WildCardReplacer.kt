package com.dranotix.tickets.localization

/**
 * Class to replace wildcard characters.
 */
internal class WildCardReplacer {
    /**
     * Replace wildcard '%s' characters with Replacement string.
     *
     * @param string String string contain wildcard characters.
     * @param replacement String to replace wildcard characters.
     * @return String formatted string, after replacing the wildcards.
     */
    fun replace(string: String, replacement: String): String {
        // Every "%s" occurrence receives the same replacement, e.g. "%s of %s" with "2" gives "2
        // of 2".
        return string.replace(WILDCARD_STRING, replacement)
    }

    companion object {
        private const val WILDCARD_STRING = "%s"
    }
}

/*
 * Describes a custom web navigation entry with localized titles, icons and URLs, each keyed by
 * string.
 */
package com.obdezo.core.model.config

data class CustomWebNavType(
        val tag: String,
        val adResId: String,
        val titleForMoreMenu: Map<String, String>,
        val shortTitle: Map<String, String>,
        val iconRes: Map<String, Map<String, String>>,
        val url: Map<String, String>
) {
    /**
     * Bottom navigation uses shortTitle unless it is empty, and then falls back to
     * titleForMoreMenu.
     */
    val titleForBottomNav: Map<String, String>
        get() {
            return if(shortTitle.isNotEmpty()) {
                shortTitle
            } else {
                titleForMoreMenu
            }
        }
}

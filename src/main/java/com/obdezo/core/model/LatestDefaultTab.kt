/*
 * Maps integer ids to a default tab: 0 is VIDEO and 1 is NEWS.
 */
package com.obdezo.core.model

enum class LatestDefaultTab(val defaultTabId: Int) {
    VIDEO(0), NEWS(1);

    companion object {
        @JvmStatic
        fun getLatestDefaultTab(defaultTabId: Int): LatestDefaultTab {
            // Any other id, such as 2, throws instead of falling back to a default.
            values().find { it.defaultTabId == defaultTabId }?.let { return it }
            throw IllegalArgumentException("Invalid argument for the latest default tab")
        }
    }
}

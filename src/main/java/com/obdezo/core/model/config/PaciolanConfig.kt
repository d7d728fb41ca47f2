/*
 * Maps string keys to ChromeOverrideConfig entries.
 */
package com.obdezo.core.model.config

data class PaciolanConfig(
        val chromeOverrides : Map<String, ChromeOverrideConfig>
)

/*
 * Holds an optional test URL; null means none is configured.
 */
package com.obdezo.core.model.config

data class ChromeOverrideConfig(val testUrl: String?)

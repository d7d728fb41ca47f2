package com.dranotix.tickets.login

import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.tickets.login.config.TMLoginConfiguration

class ApigeeResponseMapper {

    /**
     * Missing nested config values fall back to empty strings, while absent list fields stay null
     * instead of joining to an empty string.
     */
    fun buildArchticsTMLoginConfiguration(configuration: TMApigeeConfig, teamName: String) : TMLoginConfiguration {
        return TMLoginConfiguration(
                configuration.e?.c?.a ?: "",
                configuration.e?.c?.c ?: "",
                configuration.e?.c?.d ?: "",
                configuration.a.c ?: "",
                configuration.e?.c?.e ?: "",
                teamName,
                configuration.a.z?.joinToString(separator = ", ") { it },
                configuration.a.H?.joinToString(separator = ", ") { it },
        )
    }

    /**
     * Host settings read the host section rather than the team section; only the shared value from
     * configuration.a.c is common to both builders.
     */
    fun buildHostTMLoginConfiguration(configuration: TMApigeeConfig) : TMLoginConfiguration {
        return TMLoginConfiguration(
                configuration.e?.a?.a ?: "",
                configuration.e?.a?.c ?: "",
                configuration.e?.a?.d ?: "",
                configuration.a.c ?: "",
                configuration.w?.a ?: "",
                configuration.w?.c ?: ""
        )
    }
}

/*
 * Maps a TMApigeeConfig into TMLoginConfiguration objects, one for a named team and one for the
 * host. Both builders read the modernAccounts data and the base session token, and use an empty
 * string for any missing text value.
 */
package com.dranotix.tickets.login

import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.tickets.login.config.TMLoginConfiguration

class ApigeeResponseMapper {

    fun buildArchticsTMLoginConfiguration(configuration: TMApigeeConfig, teamName: String) : TMLoginConfiguration {
        // Arguments are positional. Absent permission or scope lists stay null rather than empty,
        // and present lists are joined, so ["a","b"] becomes "a, b".
        return TMLoginConfiguration(
                configuration.modernAccounts?.tertiaryData?.clientId ?: "",
                configuration.modernAccounts?.tertiaryData?.intSiteToken ?: "",
                configuration.modernAccounts?.tertiaryData?.redirectUri ?: "",
                configuration.base.sessionToken ?: "",
                configuration.modernAccounts?.tertiaryData?.scope ?: "",
                teamName,
                configuration.base.permissions?.joinToString(separator = ", ") { it },
                configuration.base.scopes?.joinToString(separator = ", ") { it },
        )
    }

    /**
     * Host settings read the host section rather than the team section; only the shared value from
     * configuration.base.sessionToken is common to both builders.
     */
    fun buildHostTMLoginConfiguration(configuration: TMApigeeConfig) : TMLoginConfiguration {
        // Puts the launchAction url and action in the fifth and sixth positions, where the team
        // builder puts scope and team name, and passes no permissions or scopes.
        return TMLoginConfiguration(
                configuration.modernAccounts?.primaryData?.clientId ?: "",
                configuration.modernAccounts?.primaryData?.intSiteToken ?: "",
                configuration.modernAccounts?.primaryData?.redirectUri ?: "",
                configuration.base.sessionToken ?: "",
                configuration.launchAction?.url ?: "",
                configuration.launchAction?.action ?: ""
        )
    }
}

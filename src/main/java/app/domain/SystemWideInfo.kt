/*
 * Groups two feature flags with an odds partner that may be null.
 */
package app.domain

data class SystemWideInfo(
    val isHiddenScoresEnabled: Boolean,
    val isOddsTurnedOn: Boolean,
    val oddsPartner: OddsPartner?
)

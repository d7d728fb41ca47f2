package app.options

import app.domain.Team2

/**
 * Selection and availability are held separately, so a team can be shown selected while disabled.
 */
data class TeamOption(
    val team: Team2,
    val selected: Boolean,
    val enabled: Boolean
)

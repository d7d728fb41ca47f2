/*
 * Describes a team with mutable active and selected flags that default to true and false.
 */
package app.season

import app.ixvenix.TeamLogoResource

data class SeasonMetaData(
    val nhlId: Int,
    val teamName: String,
    val teamLogo: TeamLogoResource?,
    val teamTriCode: String?,
    var isTeamActive: Boolean = true,
    var isSelected: Boolean = false
)

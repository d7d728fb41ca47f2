/*
 * Defines a closed set of selectable entries: three fixed singleton options and one data case
 * carrying a team, its FollowMode and TeamListType.
 */
package app.settings.followedteams

import app.domain.LeagueTeam
import app.loading.TeamListType

sealed interface SolleFen {
    object NoTeamOption : SolleFen
    object AllTeamsOption : SolleFen
    object EmptyTeamOption : SolleFen

    data class TeamOption(
        val selectedOptionType: FollowMode,
        val selectionCategoryOptionType: TeamListType,
        val team: LeagueTeam
    ) : SolleFen
}

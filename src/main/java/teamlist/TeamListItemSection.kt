/*
 * Holds everything one team row needs and forwards it, including the nullable logo value, to
 * TeamItem each time it is composed, giving a no-argument composable.
 */
package teamlist

import androidx.compose.runtime.Composable
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption

class TeamListItemSection(
    private val loaded: TeamListState.Loaded,
    private val teamListOption: TeamListOption,
    private val team: LeagueTeam,
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit,
    private val logo: Int?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamItem(loaded, teamListOption, team, onTeamClicked, logo)
    }
}

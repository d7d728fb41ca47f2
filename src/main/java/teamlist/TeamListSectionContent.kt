/*
 * Stores the option, the loaded state and the click callback, and composes TeamListSection with
 * them, passing the callback as the first argument.
 */
package teamlist

import androidx.compose.runtime.Composable
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption

class TeamListSectionContent(
    private val teamListOption: TeamListOption,
    private val loaded: TeamListState.Loaded,
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamListSection(onTeamClicked, teamListOption, loaded)
    }
}

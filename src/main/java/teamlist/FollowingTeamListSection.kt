/*
 * Adapts ScoresItem into a no-argument composable by holding its three arguments, so the section
 * can be passed wherever a plain composable lambda is expected.
 */
package teamlist

import androidx.compose.runtime.Composable
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption

class FollowingTeamListSection(
    private val loaded: TeamListState.Loaded,
    private val teamListOption: TeamListOption,
    private val onClick: (LeagueTeam?, OptionalParameters?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScoresItem(onClick, teamListOption, loaded)
    }
}

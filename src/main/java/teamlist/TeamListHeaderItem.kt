/*
 * Builds the header item of the team list, which stays empty unless the option is LATEST or
 * SETTINGS_DEFAULT. LATEST shows only TeamListSection. SETTINGS_DEFAULT adds top spacing,
 * ScoresItem, and dividers whose presence depends on the favourite team and the followed teams in
 * loaded.
 */
package teamlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption
import app.theme.LocalAppColors

class TeamListHeaderItem(
    private val teamListOption: TeamListOption,
    private val loaded: TeamListState.Loaded,
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Every other option, including the other settings options, renders nothing at all.
        if (teamListOption != TeamListOption.LATEST && teamListOption != TeamListOption.SETTINGS_DEFAULT) {
            return
        }
        if (teamListOption == TeamListOption.SETTINGS_DEFAULT) {
            Spacer(Modifier.height(12.dp))
        }
        TeamListSection(onTeamClicked, teamListOption, loaded)
        if (teamListOption == TeamListOption.SETTINGS_DEFAULT) {
            // In settings, a 0.5 dp divider separates TeamListSection from ScoresItem only when
            // there are no followed teams.
            if (loaded.sortedFollowedTeams.isNullOrEmpty()) {
                val colors = LocalAppColors.current
                Divider(modifier = Modifier.height(0.5.dp), color = colors.borderTransparent)
            }
            ScoresItem(onTeamClicked, teamListOption, loaded)
        }
        // LATEST stops here, because the closing divider below belongs to SETTINGS_DEFAULT only.
        if (teamListOption != TeamListOption.SETTINGS_DEFAULT) {
            return
        }
        // No closing divider when there is neither a favorite team nor any followed team.
        if (loaded.favouriteTeam == null && loaded.sortedFollowedTeams.isNullOrEmpty()) {
            return
        }
        val colors = LocalAppColors.current
        Divider(modifier = Modifier.height(0.5.dp), color = colors.borderTransparent)
    }
}

/*
 * Supplies the indexed item content for the block of other teams in a lazy list. Rows are read
 * from items, but the ends of the group come from loaded.sortedOtherTeams, so the rounded top and
 * bottom land only on rows whose instances are the first and last of that list. End rows are
 * wrapped in a clipped card on the secondary surface color, and each row that is not the last
 * instance gets a thin divider below it.
 */
package teamlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption
import app.theme.LocalAppColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun TeamListItemContent(
    items: List<LeagueTeam>,
    loaded: TeamListState.Loaded,
    teamListOption: TeamListOption,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
): @Composable (LazyItemScope.(index: Int) -> Unit) =
    {
            index ->

        val team = items[index]
        val first =
            loaded.sortedOtherTeams.first()
        val last =
            loaded.sortedOtherTeams.last()

        // Only the first and last rows get rounded outer corners.
        when {

            // first() and last() throw on an empty list, so sortedOtherTeams must hold at least
            // one team whenever a row composes. With exactly one team it is both first and last;
            // this branch is checked first and wins, so that row gets only its top corners rounded
            // and no divider.
            team === first ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                            .background(color = LocalAppColors.current.surfaceSecondary),
                    contentAlignment = Alignment.TopStart,
                ) {
                    TeamItem(
                        loaded,
                        teamListOption,
                        team,
                        onTeamClicked
                    )
                }

            team === last -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                            .background(color = LocalAppColors.current.surfaceSecondary),
                    contentAlignment = Alignment.TopStart,
                ) {
                    TeamItem(loaded, teamListOption, team, onTeamSelected = onTeamClicked)
                }

            }

            else -> {
                // Middle rows get no Box here, so this function applies no clip or background
                // around them.
                TeamItem(loaded, teamListOption, team, onTeamSelected = onTeamClicked)
            }

        }

        if (team !== last) {
            Divider(
                modifier = Modifier.height(0.5.dp),
                color = LocalAppColors.current.borderTransparent,
            )
        }

    }

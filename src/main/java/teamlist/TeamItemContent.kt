/*
 * Draws one followed-team row inside a lazy list and picks the row's container shape from where it
 * sits in sortedFollowedTeams. The index selects the team from items, while first and last are
 * found by reference equality against sortedFollowedTeams, so the decoration depends on items
 * holding the same instances. Every path draws TeamItem, and only the first and last rows are
 * wrapped in shaped Boxes.
 */
package teamlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.ui.modifier.withShape
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption
import app.theme.LocalAppColors

class TeamItemContent(
    private val items: List<LeagueTeam>,
    private val loaded: TeamListState.Loaded,
    private val teamListOption: TeamListOption,
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val team = items[index]
        // sortedFollowedTeams must be non-null and non-empty here, because the !! throws on null
        // and last() throws on an empty list.
        val last = loaded.sortedFollowedTeams!!.last()
        val modifier = Modifier
        val boxSize = 8
        // The last row gets rounded bottom corners, the first row rounded top corners;
        // every row except the last is followed by a divider.
        if (team === last) {
            // Comparisons use ===, so a value-equal copy in items that is not the same instance
            // falls through to the plain middle-row path.
            val shape = if (team === loaded.sortedFollowedTeams!!.first()) RoundedCornerShape(boxSize.dp)
                else RoundedCornerShape(bottomEnd = boxSize.dp, bottomStart = boxSize.dp)
            Box(
                modifier = modifier.fillMaxWidth().withShape(shape)
                    .graphicsLayer(shape = shape)
            ) {
                TeamItem(loaded, teamListOption, team, onTeamClicked)
            }
        } else {
            // With a single followed team, that team is also last, so it gets the last-row
            // branch, rounded on all corners, and no divider.
            val firstFollowedTeam = loaded.sortedFollowedTeams!!.first()
            if (team === firstFollowedTeam) {
                val shape = RoundedCornerShape(topStart = boxSize.dp, topEnd = boxSize.dp)
                Box(
                    modifier = modifier.fillMaxWidth().withShape(shape)
                        .graphicsLayer(shape = shape)
                ) {
                    TeamItem(loaded, teamListOption, team, onTeamClicked)
                }
                // The first row and the middle rows each build their own 0.5 dp divider in the
                // transparent border colour, separating them from the next row.
                val dividerModifier = modifier.height(0.5.dp)
                val colors = LocalAppColors.current
                Divider(modifier = dividerModifier, color = colors.borderTransparent)
            } else {
                // Rows between the first and the last are drawn without a Box or shape, so they
                // keep square corners.
                TeamItem(loaded, teamListOption, team, onTeamClicked)
                val dividerModifier = modifier.height(0.5.dp)
                val colors = LocalAppColors.current
                Divider(modifier = dividerModifier, color = colors.borderTransparent)
            }
        }
    }
}

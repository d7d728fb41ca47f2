/*
 * Fills a lazy grid with one full-width header showing FollowedTeamsBody, followed by one
 * TeamToggleChip for each entry of state.solleFen in list order. The header and every chip report
 * to the same onAction handler. A chip's click sends ToggleTeamOption for that chip's team.
 */
package app.settings.followedteams

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope

class TeamGridContentLambda(
    private val state: TeamSelectionState.Loaded,
    private val onAction: (TeamFilterAction) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Header spans the full row of the grid
        scope.item(
            span = { GridItemSpan(maxCurrentLineSpan) },
        ) {
            FollowedTeamsBody(
                state = state,
                onAction = onAction,
            )
        }

        val solleFen = state.solleFen
        // Keys are left null, so items are tracked by position. An empty list yields only the
        // header.
        scope.items(
            count = solleFen.size,
            contentType = { null },
            key = null,
        ) { index ->
            val team = solleFen[index]
            TeamToggleChip(
                team = team,
                onClick = { onAction(TeamFilterAction.ToggleTeamOption(team)) },
            )
        }
    }
}

/*
 * Renders the stats leaders screen. showState turns each StatsLeadersState into a full-size
 * progress indicator, an error text or showLeaders. showLeaders lists one group of leaders as
 * player cards inside a rounded box, using the surface color read from LocalAppColors.
 */
package app.stats3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.leaders.StatsLeadersState
import app.loading.ProgressIndicator
import app.playercard.renderPlayerCard
import app.schedule3.GameRecord
import app.schedule3.StatsLeader
import app.theme.LocalAppColors

@Composable
fun showState(state: StatsLeadersState) {
    // EmptyState shows the spinner rather than an empty list, so the screen never looks finished
    // before data arrives.
    when (state) {
        is StatsLeadersState.StatsLeadersLoaded -> showLeaders(state.statsLeader)

        StatsLeadersState.EmptyState -> ProgressIndicator(modifier = Modifier.fillMaxSize())

        is StatsLeadersState.StatsLeadersError -> Text(text = state.error)
    }
}

@Composable
fun showLeaders(statsLeaders: Map<GameRecord, List<StatsLeader>>) {
    val leaders = statsLeaders.values
    // An empty map gives a null label and no lists, so the column holds only the spacer item.
    val categoryName = statsLeaders.keys.firstOrNull()?.label
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .background(LocalAppColors.current.surfacePrimary, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn {
            item(content = LeadersItemComposables.spacerComposable)
            // Only the first value list is rendered, one card per entry. Each card's category
            // carries the first key's label, with its numeric fields set to zero and one field
            // null.
            items(leaders.firstOrNull()?.size ?: 0) { index ->
                renderPlayerCard(
                    category = GameRecord(categoryName.toString(), 0, 0, null, 0),
                    item = leaders.firstOrNull()?.get(index),
                    showPosition = true,
                )
            }
        }
    }
}

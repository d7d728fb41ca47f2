/*
 * Adds one division's standings to a lazy list as a sticky group: a header row with the division
 * title, then one row per team. Rows alternate colours by list index, so even indices such as 0
 * and 2 get tableZebraStripes and odd ones get surfacePrimary. The same ScrollState is handed to
 * the header table and to every TeamDetails row.
 */
package app.standings3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.standings.model.Division
import app.standings.model.StandingsTeam
import app.ixvenix.stickyItems
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

/**
 * division is used in two ways: as a string resource id for the header title, and as a value
 * compared with Division.WILD_CARD.description to place the wild-card divider.
 */
fun LazyListScope.renderTable(division: Int?, teams: List<StandingsTeam>, scrollState: ScrollState) {
    stickyItems(
        items = teams,
        header = {
            val colors = AppTheme.LocalAppColors.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = colors.surfacePrimary, shape = RectangleShape)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // A null division gives an empty title here and also skips the wild-card divider
                // below.
                DivisionStandingsTable.showTable(
                    division = division?.let { stringResource(id = division) } ?: "",
                    scrollState = scrollState
                )
            }
            Divider(color = colors.surfaceTertiary, thickness = 1.dp)
        },
        itemContentIndexed = { itemIndex, item ->
            val colors = AppTheme.LocalAppColors.current
            val color = if (itemIndex % 2 == 0) colors.tableZebraStripes else colors.surfacePrimary
            Row(
                modifier = Modifier.background(color = color, shape = RectangleShape),
                verticalAlignment = Alignment.Top
            ) {
                // The outer full-width Box stacks its children, so the favourite icon is drawn
                // over the team details at the top-start corner instead of beside them.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    Box(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // itemIndex is the team's position within this division's list, starting
                        // at 0, not a rank taken from the team data.
                        TeamDetails(team = item, index = itemIndex, state = scrollState)
                    }
                    // Only teams flagged as favourite get the icon, and it has no content
                    // description.
                    if (item.isFavouriteTeam) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_standings_fav),
                            tint = colors.surfaceInverted,
                            modifier = Modifier.align(Alignment.TopStart),
                            contentDescription = null
                        )
                    }
                }
            }
            // Divider below the second row of the wild-card table
            if (division != null) {
                // The check uses the list position, so it relies on teams arriving in table order:
                // indices 0 and 1 sit above the 2dp line and index 2 onward below it. With fewer
                // than two teams, no divider is drawn.
                if (division == Division.WILD_CARD.description && itemIndex == 1) {
                    Divider(
                        color = colors.tableDivider,
                        thickness = 2.dp
                    )
                }
            }
        }
    )
}

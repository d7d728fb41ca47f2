/*
 * Shows the conference standings from a loaded state as one scrolling list. StateScreen wraps the
 * list in the Standings > Conference screen, and ConferenceList draws two tables, one for each
 * conference, with spacers between them.
 */
package app.conference

import analytics.events.NavItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.standings.model.ConferenceStandings
import app.standings.state.StandingsState
import app.standings3.renderTable
import app.theme.AppTheme
import app.util.showScreen

@Composable
fun StateScreen(
    state: StandingsState.LoadedState,
) {
    showScreen(NavItem.Standings.Conference) {
        ConferenceList(
            conference = state.conferenceStandings,
        )
    }
}

@Composable
fun ConferenceList(
    conference: ConferenceStandings,
) {
    // One scroll state is remembered here and handed to both tables, so the two tables share it.
    val scrollState = rememberScrollState()

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.surfacePrimary, RectangleShape),
    ) {
        // Only the first key and first team list of each conference map are drawn, and first()
        // throws on an empty map.
        renderTable(
            division = conference.conferenceA.keys.first().description,
            teams = conference.conferenceA.values.first(),
            scrollState = scrollState,
        )

        item { Spacer(modifier = Modifier.height(12.dp)) }

        renderTable(
            division = conference.conferenceB.keys.first().description,
            teams = conference.conferenceB.values.first(),
            scrollState = scrollState,
        )

        item { Spacer(modifier = Modifier.height(60.dp)) }
    }
}

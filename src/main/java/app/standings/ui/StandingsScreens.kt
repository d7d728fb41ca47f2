/*
 * Renders division standings as one lazy column: a bold header per conference, then one table and
 * a small spacer per division, and a large spacer at the end. StandingsContent calls addGroupItems
 * for both conferences in order. StatefulContent feeds it the wild-card standings inside
 * showScreen.
 */
package app.standings.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import analytics.events.NavItem
import app.standings.model.Conference
import app.standings.model.DivisionStandings
import app.standings.state.StandingsState
import app.standings3.renderTable
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.showScreen
import com.obdezo.gc1112.free.R

@Composable
fun StandingsContent(standings: DivisionStandings) {
    // Remembered across recompositions; this single instance is handed to every renderTable call
    // in both conferences.
    val scrollState = rememberScrollState()
    val colors = LocalAppColors.current
    LazyColumn(
        modifier = Modifier
            .background(colors.surfacePrimary)
            .fillMaxSize()
    ) {
        // conferenceOne is added before conferenceTwo, so its header and tables come first in the
        // list.
        addGroupItems(standings.conferenceOne.name.description, standings.conferenceOne, scrollState)
        addGroupItems(standings.conferenceTwo.name.description, standings.conferenceTwo, scrollState)
        item(content = StandingsLambdas.LARGE_SPACER)
    }
}

@Composable
fun StatefulContent(
    state: StandingsState.LoadedState
) {
    // Only the wild-card standings of the loaded state are shown, under the Standings.Wildcard nav
    // item.
    showScreen(NavItem.Standings.Wildcard) {
        StandingsContent(standings = state.wildCardStandings)
    }
}

/**
 * Plain LazyListScope extension, not composable; title is a string resource id inserted into the
 * standings_conference_title format string.
 */
fun LazyListScope.addGroupItems(
    @StringRes title: Int,
    group: Conference,
    scrollState: ScrollState
) {
    item {
        // Read inside the item lambda because CompositionLocal values need a composable scope,
        // which this extension lacks.
        val colors = LocalAppColors.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colors.surfaceSecondary)
                .padding(bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                stringResource(
                    R.string.standings_conference_title,
                    stringResource(title)
                ),
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 12.dp
                ),
                color = colors.textPrimary,
                style = LocalAppTypography.current.bodyMedium(FontWeight.Bold)
            )
        }
    }
    // Divisions follow the order of group.divisions; an empty list yields only the header.
    group.divisions.forEach { division ->
        renderTable(
            division = division.division.description,
            teams = division.topStandingsTeams,
            scrollState = scrollState
        )
        item(content = StandingsLambdas.SMALL_SPACER)
    }
}

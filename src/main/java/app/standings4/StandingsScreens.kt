/*
 * Renders division standings as one lazy list: a header for each of the two conferences, then a
 * table per division, each followed by a small gap, and a tall spacer at the end. StandingsScreen
 * passes the loaded state's DivisionStandings into showScreen under the Standings.Division nav
 * item, and StandingsContent builds the list. Every division table receives the same remembered
 * ScrollState object.
 */
package app.standings4

import analytics.events.NavItem
import app.standings.model.Conference
import app.standings.model.DivisionStandings
import app.standings.state.StandingsState
import app.standings3.renderTable
import app.theme.AppTheme
import app.util.showScreen
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R

object StandingsScreens {
    @Composable
    fun StandingsScreen(
        state: StandingsState.LoadedState
    ) {
        showScreen(NavItem.Standings.Division) {
            StandingsContent(
                standings = state.divisionStandings
            )
        }
    }

    @Composable
    fun StandingsContent(
        standings: DivisionStandings
    ){
        // Remembered here because the LazyColumn content lambda is a plain LazyListScope builder,
        // not a composable, so rememberScrollState cannot be called inside addConferenceItems.
        val scrollState = rememberScrollState()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.LocalAppColors.current.surfacePrimary)
        ) {
            // The call order fixes the on-screen order: all of conferenceOne's items come before
            // conferenceTwo's.
            addConferenceItems(standings.conferenceOne, scrollState)
            addConferenceItems(standings.conferenceTwo, scrollState)

            item(content = StandingsSingletons.spacerItem)
        }
    }

    /**
     * Adds one header item, then for each division the rows renderTable adds plus a divider. For
     * example, a conference with four divisions yields one header, four tables and four dividers,
     * so the last division is also followed by a divider.
     */
    fun LazyListScope.addConferenceItems(conferenceName: Conference, state: ScrollState ){
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(color = AppTheme.LocalAppColors.current.surfaceSecondary)
                    .padding(bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The conference's name resource is resolved first and passed as the format
                // argument of standings_conference_title.
                val text = stringResource(R.string.standings_conference_title, stringResource(conferenceName.name.description))
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = AppTheme.LocalAppColors.current.textPrimary,
                    style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight.Bold)
                )
            }
        }

        // Divisions appear in the order of the divisions list.
        conferenceName.divisions.forEach { divisionTeams ->
            renderTable(
                division = divisionTeams.division.description,
                teams = divisionTeams.topStandingsTeams,
                scrollState = state,
            );
            item(content = StandingsSingletons.dividerItem)
        }
    }
}

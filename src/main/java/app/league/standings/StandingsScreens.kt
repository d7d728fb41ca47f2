/*
 * Shows the league standings for a loaded state. RenderState wraps the content in showScreen with
 * the Standings.League nav item. LeagueStandingsList fills a full-size lazy column on the primary
 * surface color with the standings table and a trailing spacer.
 */
package app.league.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obdezo.gc1112.free.R
import app.standings.model.LeagueStandings
import app.standings.state.StandingsState
import app.standings3.renderTable
import app.util.showScreen
import analytics.events.NavItem
import app.theme.LocalAppColors

object StandingsScreens {

    @Composable
    fun RenderState(state: StandingsState.LoadedState) {
        showScreen(NavItem.Standings.League) {
            LeagueStandingsList(state.leagueStandings)
        }
    }

    @Composable
    fun LeagueStandingsList(league: LeagueStandings) {
        // Remembered across recompositions, starts at offset 0 and is passed to renderTable; the
        // LazyColumn itself keeps its default list state.
        val scrollState = rememberScrollState(0)

        val appColors = LocalAppColors.current
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(appColors.surfacePrimary, RectangleShape)) {
            renderTable(R.string.standings_league_title, league.topStandingsTeams, scrollState)
            item(content = StandingsSpacerHolder.SpacerItem)
        }
    }
}

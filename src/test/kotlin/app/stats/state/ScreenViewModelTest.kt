/*
 * Builds ScreenViewModel on the StatsTestData rule's repositories and holder, plus a
 * FiltersInteractor kept in a field. This lets the test both set filters before loading and read
 * what the view model wrote into them. One test selects the skaters, goalies and teams tabs with
 * no filter set. The other sets a team, season and playoffs filter first and checks that the
 * skaters tab follows it.
 */
package app.stats.state

import app.domain.GameClock
import app.schedule3.StatsFilters
import app.stats.SeasonType
import app.stats2.FiltersInteractor
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.stats4.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import stats.StatsTestData
import ui.state.LoadState

@OptIn(ExperimentalCoroutinesApi::class)
class ScreenViewModelTest {
    @get:Rule val data = StatsTestData(unconfinedMain = true)
    private val filters = FiltersInteractor()
    private lateinit var viewModel: ScreenViewModel

    @Before
    fun start() {
        viewModel = ScreenViewModel(
            data.teamsRepository, GetCurrentSeasonMetaDataUseCase(data.holder), Provider(data.holder),
            Gateway(data.holder), ApiClient(data.holder), filters,
        )
    }

    /**
     * before is captured ahead of the action and compared by identity, so the state already
     * present, even a Loaded one, cannot end the wait. Only a new Loaded object whose tab data has
     * finished loading ends it, within five seconds.
     */
    private fun loadedAfter(action: () -> Unit): LoadState.Loaded = runBlocking {
        val before = viewModel.uiState.value
        action()
        withTimeout(5_000) {
            viewModel.uiState.first { it !== before && it is LoadState.Loaded && !it.isLoadingTabData } as LoadState.Loaded
        }
    }

    @Test
    fun tabsShowSkaterGoalieAndTeamLeadersOfTheCurrentSeason() {
        val skaters = loadedAfter { viewModel.onTabSelected(0) }
        // With no filter set, the current season is read first and kept in the shared filters.
        assertEquals(StatsFilters(null, 20232024, SeasonType.REGULAR), filters.first)
        assertEquals("2023-24", skaters.seasonFormatted)
        // Categories keep their order, points before goals, and the first category's leaders come
        // back as two players in the data's order.
        assertEquals(listOf("points", "goals"), skaters.statsLeader.keys.map { it.label })
        assertEquals(GameClock.SKATERS, skaters.statsLeader.keys.first().period)
        assertEquals(listOf("Archer", "Bishop"), skaters.statsLeader.values.first().map { it.lastName })
        assertEquals("HBH", skaters.statsLeader.values.first().first().teamTriCode)

        val goalies = loadedAfter { viewModel.onTabSelected(1) }
        assertEquals(listOf("savePercentage"), goalies.statsLeader.keys.map { it.label })
        assertEquals("Doyle", goalies.statsLeader.values.single().single().lastName)

        val teams = loadedAfter { viewModel.onTabSelected(2) }
        assertEquals(GameClock.TEAMS, teams.statsLeader.keys.single().period)
        assertEquals(listOf("HBH", "VLV"), teams.statsLeader.values.single().map { it.teamTriCode })
    }

    @Test
    fun aFilterChangesWhatTheStatsScreenShows() {
        // Set before any tab is selected, so the first load starts from these values.
        filters.first = StatsFilters(teamTriCode = "VLV", season = 20222023, seasonType = SeasonType.PLAYOFFS)

        val skaters = loadedAfter { viewModel.onTabSelected(0) }

        assertEquals(SeasonType.PLAYOFFS, skaters.stage)
        assertEquals(listOf("Easton"), skaters.statsLeader.values.single().map { it.lastName })
        // A team filter hides the league-wide teams tab.
        assertEquals(false, skaters.showTeamsTab)
    }
}

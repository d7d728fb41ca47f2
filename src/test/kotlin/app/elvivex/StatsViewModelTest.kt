/*
 * Checks that StatsViewModel lists a category's skater leaders by rank from StatsTestData's served
 * data. The filters are set to the 20212022 regular season before the view model is built. The
 * test then sends a load for points and reads the first Loaded state.
 */
package app.elvivex

import app.leaders.LeadersEvent
import app.leaders.StatsLeadersState
import app.schedule3.StatsFilters
import app.stats.SeasonType
import app.stats2.FiltersInteractor
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import stats.StatsTestData

@OptIn(ExperimentalCoroutinesApi::class)
class StatsViewModelTest {
    @get:Rule val data = StatsTestData(unconfinedMain = true)

    @Test
    fun top40OfACategoryIsListedByRank() = runBlocking {
        // The filters are set before the view model receives them, so the load uses this season
        // and season type.
        val filters = FiltersInteractor().apply { first = StatsFilters(null, 20212022, SeasonType.REGULAR) }
        val viewModel = StatsViewModel(data.teamsRepository, Provider(data.holder), Gateway(data.holder), ApiClient(data.holder), filters)

        viewModel.onAction(LeadersEvent.LoadSkatersLeaders("points"))

        // Waits up to 5 s for a Loaded state; a timeout fails the test.
        val loaded = withTimeout(5_000) {
            viewModel.state.first { it is StatsLeadersState.StatsLeadersLoaded } as StatsLeadersState.StatsLeadersLoaded
        }
        assertEquals("points", loaded.statsLeader.keys.single().label)
        // One category with three leaders, expected in exactly this order.
        assertEquals(listOf("Archer", "Bishop", "Fisher"), loaded.statsLeader.values.single().map { it.lastName })
    }
}

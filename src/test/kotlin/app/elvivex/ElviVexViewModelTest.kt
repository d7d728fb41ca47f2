/*
 * Checks that applying filters in ElviVexViewModel loads the seasons and the teams to filter by
 * from StatsTestData's served data. The use cases all share one data holder and are passed in with
 * a FiltersInteractor, the teams repository and a FavoriteTeamsManager. The test emits an
 * ApplyFilters event and reads the first state that is not idle.
 */
package app.elvivex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.leaders.FilterEvent
import app.leaders.TeamFilterState
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.stats2.FiltersInteractor
import app.stats4.Client
import app.stats4.Facade
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder
import stats.StatsTestData

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElviVexViewModelTest {
    @get:Rule val data = StatsTestData(unconfinedMain = true)

    @Test
    fun applyingFiltersLoadsTheSeasonsAndTheTeamsToFilterBy() = runBlocking {
        val favorites = FavoriteTeamsManager(
            data.teamsRepository, SettingsStore(ApplicationProvider.getApplicationContext<Application>()),
            AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false)),
        )
        val viewModel = ElviVexViewModel(
            GetCurrentSeasonMetaDataUseCase(data.holder), Facade(data.holder), Client(data.holder),
            FiltersInteractor(), data.teamsRepository, favorites,
        )

        viewModel.events.emit(FilterEvent.ApplyFilters)
        // Waits up to 10 s for any state other than TeamFilterIdle; a timeout fails the test.
        val state = withTimeout(10_000) { viewModel.state.first { it !is TeamFilterState.TeamFilterIdle } }

        // The cast fails the test if the first non-idle state is anything other than Loaded.
        state as TeamFilterState.TeamFilterLoaded
        // The served seasons, newest first, with the current one selected.
        assertEquals(listOf(20232024, 20222023), state.seasons)
        assertEquals(20232024, state.selectedSeason)
        // Exactly two teams are expected, HBH first and then VLV.
        assertEquals(listOf("HBH", "VLV"), state.allTeams.map { it.teamTriCode })
    }
}

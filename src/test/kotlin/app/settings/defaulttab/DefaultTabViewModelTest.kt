/*
 * Sends three TabSelection events to DefaultTabViewModel and checks both its Loaded state and what
 * FavoriteTeamResolver reads back from the shared SettingsStore. After ScoresTab and then
 * LatestTab, the scores option is expected to be selected and SCORES stored. After the BOS team is
 * selected, it alone is marked, and the stored type becomes TEAM with that team as favourite.
 */
package app.settings.defaulttab

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.settings.DefaultTabType
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import state.ScreenState
import state.TabSelection
import state2.FlagHolder
import team.data.TeamRepository
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultTabViewModelTest {

    @Test
    fun theChosenDefaultTabIsTheOneTheAppStartsOn() {
        val store = SettingsStore(ApplicationProvider.getApplicationContext<Application>())
        // No config server answers: every club keeps its default config and is listed.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(GameCenterApiService::class.java)
        val teams = TeamsRepository(TeamRepository(api))
        val resolver = FavoriteTeamResolver(teams, store)
        val viewModel = DefaultTabViewModel(resolver, FavoriteTeamsManager(teams, store, AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false))))
        // The safe cast yields null until the state is Loaded, which lets awaitUntil poll it;
        // later uses assert with !! once Loaded has been seen.
        val loaded = { viewModel.state.value as? ScreenState.Loaded }

        viewModel.consume(TabSelection.ScoresTab)
        awaitUntil { loaded() != null }

        viewModel.consume(TabSelection.LatestTab)
        awaitUntil { loaded()!!.isScoresSelected }
        // runBlocking reads the stored value on the test thread, so the assertion sees what the
        // view model has already written.
        assertEquals(DefaultTabType.SCORES, runBlocking { resolver.loadSelectedTeamType() })

        viewModel.consume(TabSelection.SelectTeam(LeagueTeam.BOSTON_BRUINS))
        awaitUntil { loaded()!!.teams.any { it.isSelected } }
        assertEquals(listOf(LeagueTeam.BOSTON_BRUINS), loaded()!!.teams.filter { it.isSelected }.map { it.team })
        assertEquals(DefaultTabType.TEAM, runBlocking { resolver.loadSelectedTeamType() })
        assertEquals(LeagueTeam.BOSTON_BRUINS, runBlocking { resolver.loadFavoriteTeam() })
    }
}

/*
 * One FavoriteTeamsManager over one SettingsStore serves three view models: a favourite page
 * selects SEA, a followed-teams page follows BOS, and a second followed-teams view model built
 * afterwards must load both choices back. Actions enter through each view model's actions flow via
 * send. Each step then waits with awaitUntil for the state that shows the last action took effect.
 * The store is also read directly for the single favourite and the set of favourite teams.
 */
package app.settings.followedteams

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.domain.LeagueTeam
import app.loading.TeamListType
import app.options.TeamOption
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams.settings.state.TeamsAction
import app.teams.settings.state.TeamsUiState
import app.teams.settings2.TeamsSettingsViewModel
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.toggle.StatePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import state2.FlagHolder
import team.data.TeamRepository
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowedAndFavouriteTeamsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val store = SettingsStore(context)
    private val teams = FavoriteTeamsManager(
        TeamsRepository(TeamRepository(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(GameCenterApiService::class.java))),
        store, AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false))
    )
    private val analytics = AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider { override fun isEnabled() = false })

    /**
     * Emits on an IO coroutine and blocks the test thread until emit has returned, so actions are
     * handed over one after another.
     */
    private fun <T> MutableSharedFlow<T>.send(action: T) {
        val job = CoroutineScope(Dispatchers.IO).launch { emit(action) }
        awaitUntil { job.isCompleted }
    }

    @Test
    fun teamsChosenOnTheFavouriteAndFollowedPagesAreStoredAndShownOnTheNextOpening() {
        val favouritePage = TeamsSettingsViewModel(teams, analytics)
        favouritePage.actions.send(TeamsAction.Load(saved = false))
        awaitUntil { favouritePage.uiState.value is TeamsUiState.Loaded }
        // The option is passed with selected = false, its state before the choice; the wait below
        // expects the page to report a selection afterwards.
        favouritePage.actions.send(TeamsAction.Select(TeamOption(LeagueTeam.SEATTLE_KRAKEN, selected = false, enabled = true)))
        awaitUntil { (favouritePage.uiState.value as TeamsUiState.Loaded).anySelected }

        val followedPage = TeamsViewModel(teams, analytics)
        followedPage.actions.send(SolleFen.EmptyTeamOption)
        awaitUntil { followedPage.state.value is FollowedTeamsState.Loaded }
        // Follows BOS from the full team list.
        followedPage.actions.send(SolleFen.TeamOption(FollowMode.FOLLOW, TeamListType.ALL_TEAMS, LeagueTeam.BOSTON_BRUINS))
        awaitUntil { (followedPage.state.value as FollowedTeamsState.Loaded).followingTeamsOptions.isNotEmpty() }

        assertEquals("SEA", runBlocking { store.getFavouriteTeam() })
        // The stored set holds the favourite as well as the followed team.
        assertEquals(setOf("BOS", "SEA"), runBlocking { store.getFavouriteTeams() })

        val reopened = TeamsViewModel(teams, analytics)
        reopened.actions.send(SolleFen.EmptyTeamOption)
        awaitUntil { reopened.state.value is FollowedTeamsState.Loaded }
        val loaded = reopened.state.value as FollowedTeamsState.Loaded
        assertEquals(LeagueTeam.SEATTLE_KRAKEN, loaded.favouriteTeam)
        // The reopened page reports SEA as favourite while its followed list holds only BOS.
        assertEquals(listOf(LeagueTeam.BOSTON_BRUINS), loaded.followingTeamsOptions)
    }
}

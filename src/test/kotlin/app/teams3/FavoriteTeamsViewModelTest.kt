/*
 * Stores a favourite and followed clubs through FavoriteTeamsManager, builds the notifications
 * page's view model on top of it and loads it. It then checks the loaded state and the
 * general-notifications switch. A Koin context holding a FlagHolder is started inside the test and
 * stopped in tearDown. The settings are written before the view model exists, and the state is
 * read right after loadTeams and processAction return.
 */
package app.teams3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.notifications.NotificationSettingsAction
import app.notifications.NotificationSettingsState
import app.settings.FirebaseUserPropertiesHandler
import app.settings.NotificationType
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams.settings.TeamsSettingsHolder
import app.teams.settings.TeamsSettingsLoader
import app.teams.settings.TriCodeFilterUseCase
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import state2.FlagHolder
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteTeamsViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun notificationsPageListsTheTeamsAndStoresTheGeneralSwitch() = runBlocking {
        // Code reached from this test resolves FlagHolder from Koin; the manager's own handler is
        // given a separate FlagHolder(false) directly.
        startKoin { modules(module { single { FlagHolder(true) } }) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // No converter factory is added; nothing asserted here depends on an answer from this API.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(GameCenterApiService::class.java)
        val store = SettingsStore(context)
        val teams = FavoriteTeamsManager(TeamsRepository(TeamRepository(api)), store, AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false)))
        // The followed list is saved first and the favourite is set after it. The favourite is one
        // of the followed, yet the loaded followedTeams holds only BOSTON_BRUINS.
        teams.saveFavoriteTeams(listOf(LeagueTeam.BOSTON_BRUINS, LeagueTeam.SEATTLE_KRAKEN))
        teams.setFavoriteTeam(LeagueTeam.SEATTLE_KRAKEN)
        val preferences = NotificationType(context, AirshipPushPreferences())
        val viewModel = FavoriteTeamsViewModel(TeamsSettingsHolder(teams), TriCodeFilterUseCase(teams), TeamsSettingsLoader(teams), preferences)

        // uiState.value is read right after loadTeams returns, so the test expects the Loaded
        // state to be set before the call returns.
        viewModel.loadTeams()
        val loaded = viewModel.uiState.value as NotificationSettingsState.Loaded
        assertEquals(LeagueTeam.SEATTLE_KRAKEN, loaded.favouriteTeam)
        assertEquals(listOf(LeagueTeam.BOSTON_BRUINS), loaded.followedTeams)
        assertEquals(false, loaded.isGeneralNotificationsEnabled)

        // Dismissing the permission dialog is expected to switch general notifications on, both in
        // the view model's state and in the stored preferences.
        viewModel.processAction(NotificationSettingsAction.ClickOnPermissionDialogDismiss)
        assertTrue((viewModel.uiState.value as NotificationSettingsState.Loaded).isGeneralNotificationsEnabled)
        assertTrue(preferences.isGeneralNotificationsEnabled())
    }
}

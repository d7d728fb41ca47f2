/*
 * Toggles per-team notification kinds through SyriZaViewModel and checks that three places agree.
 * They are the view model's loaded state, the preference NotificationType stores for each team,
 * and the push channel's tag group for the kind. One NotificationType instance is shared by the
 * fetcher, the holder, the notifier and the view model. A toggle made through the view model can
 * therefore be read straight back from preferences.
 */
package app.coroutine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.notifications2.NotificationPreferenceFetcher
import app.settings.NotificationType
import app.settings.NotificationType.NotificationKind
import app.syriza.GoalHornNotifier
import app.syriza.SyriZaHolder
import app.team.AirshipPushPreferences
import app.team.TeamSoundPlayer
import app.teamsettings.TeamNotificationAction
import app.teamsettings.TeamSettingsState.TeamSettingsLoaded
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyriZaViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun notificationKindsAreTurnedOnAndOffPerTeam() {
        startKoin { modules(module { single { FlagHolder(true) } }) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = NotificationType(context, AirshipPushPreferences())
        val fetcher = NotificationPreferenceFetcher(preferences)
        val viewModel = SyriZaViewModel(SyriZaHolder(fetcher), GoalHornNotifier(fetcher, TeamSoundPlayer(context)), preferences)
        // Null until the state is TeamSettingsLoaded, so the same lambda also serves as the wait
        // condition.
        val loaded = { viewModel.uiState.value as? TeamSettingsLoaded }

        viewModel.consume(TeamNotificationAction.LoadSettings(LeagueTeam.BOSTON_BRUINS))
        awaitUntil { loaded() != null }
        // The goal horn starts out off for the team.
        assertFalse(loaded()!!.isGoalHornEnabled)

        viewModel.consume(TeamNotificationAction.NotificationToggle.GoalHorn)
        viewModel.consume(TeamNotificationAction.NotificationToggle.News)
        // The wait is on the news toggle sent second, so by then the goal-horn toggle sent first
        // is expected to be applied.
        awaitUntil { loaded()!!.isNewsEnabled }
        assertTrue(loaded()!!.isGoalHornEnabled)
        runBlocking {
            assertTrue(preferences.isEnabled(LeagueTeam.BOSTON_BRUINS, NotificationKind.GOAL_HORN))
            // Another team stays off, showing that the toggle applies to one team only.
            assertFalse(preferences.isEnabled(LeagueTeam.TORONTO_MAPLE_LEAFS, NotificationKind.GOAL_HORN))
        }
        // While the kind is on, its tag group holds BOS for the team.
        assertEquals(setOf("BOS"), UAirship.shared().channel.tagGroups[NotificationKind.GOAL_HORN.type])

        viewModel.consume(TeamNotificationAction.NotificationToggle.GoalHorn)
        awaitUntil { !loaded()!!.isGoalHornEnabled }
        runBlocking { assertFalse(preferences.isEnabled(LeagueTeam.BOSTON_BRUINS, NotificationKind.GOAL_HORN)) }
        // Turning the kind off empties the tag group instead of leaving BOS in it.
        assertEquals(emptySet<String>(), UAirship.shared().channel.tagGroups[NotificationKind.GOAL_HORN.type])
    }
}

package settings

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.settings.NotificationType
import app.settings.NotificationType.NotificationKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state2.FlagHolder
import testing.AppServer
import testing.WindowNodes
import testing.startAsReturningUser

/**
 * A team's notification kind, from the More tab's notifications page, is turned on and stored in
 * the app's notification preferences, shown on when the team's page is opened again, and turned off
 * there, and the goal horn picked with the developer flag on (a class of its own, as a later app start in the same JVM can stay blank).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsStartTest {
    @get:Rule
    val server = AppServer()

    /** The switch in the row that shows [label]. */
    private fun WindowNodes.switchOf(label: String): SemanticsNode {
        val row = generateSequence(awaitText(label)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        return generateSequence(listOf(row)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { SemanticsProperties.ToggleableState in it.config }
    }

    @Test
    fun aTeamsNotificationKindIsTurnedOnAndOff() {
        // Granted, so the pages ask for nothing.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val stored = GlobalContext.get().get<NotificationType>()
        fun goalsOn(team: LeagueTeam) = runBlocking { stored.isEnabled(team, NotificationKind.GOAL) }
        val activity = startAsReturningUser()
        with(WindowNodes(activity)) {
            awaitText("More", timeout = 30_000)
            tapText("More")
            tapText("Notifications")
            tapText("Anaheim Ducks")
            tap { it.id == switchOf("Goals").id }
            awaitUntil { goalsOn(LeagueTeam.ANAHEIM_DUCKS) }
            assertEquals(false, goalsOn(LeagueTeam.BOSTON_BRUINS))

            // The team's page opened anew reads the stored kind back.
            activity.onBackPressedDispatcher.onBackPressed()
            tapText("Anaheim Ducks")
            awaitUntil { switchOf("Goals").config[SemanticsProperties.ToggleableState] == ToggleableState.On }
            tap { it.id == switchOf("Goals").id }
            awaitUntil { !goalsOn(LeagueTeam.ANAHEIM_DUCKS) }

            // The goal horn row shows only with the developer flag on (off as built): picked there, it is stored.
            loadKoinModules(module { single { FlagHolder(true) } })
            activity.onBackPressedDispatcher.onBackPressed()
            tapText("Anaheim Ducks")
            tap { it.id == switchOf("Goal horn").id }
            awaitUntil { runBlocking { stored.isEnabled(LeagueTeam.ANAHEIM_DUCKS, NotificationKind.GOAL_HORN) } }
        }
    }
}

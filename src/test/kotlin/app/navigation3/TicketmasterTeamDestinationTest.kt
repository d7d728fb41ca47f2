/*
 * Registers TicketmasterTeamSpec in a NavHost with addComposable, whose callback captures the
 * value the destination is given. It then navigates with navigateTo and checks that each field of
 * the TicketmasterTeamDestination arrives in the TicketmasterAccountManagerParams.
 */
package app.navigation3

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.domain.LeagueTeam
import app.navigation4.addComposable
import app.navigation4.navigateTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tickets route carries the team, its ticket modules, its page and the SDK key to the
 * destination it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketmasterTeamDestinationTest {

    @Test
    fun theTicketsRouteHandsItsTeamModulesPageAndKeyToTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        // Stays null until the destination composes, and the !! below fails the test if navigation
        // never reached it.
        var opened: TicketmasterTeamDestination.TicketmasterAccountManagerParams? = null
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "home") {
                composable("home") {}
                addComposable(TicketmasterTeamDestination.TicketmasterTeamSpec) { _, value ->
                    opened = value as TicketmasterTeamDestination.TicketmasterAccountManagerParams
                }
            }
        }
        // Running the main looper here composes the NavHost and assigns navController before
        // navigateTo uses it.
        shadowOf(Looper.getMainLooper()).idle()

        navController.navigateTo(
            TicketmasterTeamDestination(
                LeagueTeam.NEW_JERSEY_DEVILS, arrayListOf("venueDirections", "seatUpgrades"), "club.example/tickets", "sdk-key"
            )
        )
        // A second idle composes the tickets destination so the callback has run.
        shadowOf(Looper.getMainLooper()).idle()

        val params = opened!!
        assertEquals(LeagueTeam.NEW_JERSEY_DEVILS, params.team)
        // The ArrayList passed in compares equal to a plain list holding the same items in the
        // same order.
        assertEquals(listOf("venueDirections", "seatUpgrades"), params.teamModules)
        assertEquals("club.example/tickets", params.teamUrl)
        assertEquals("sdk-key", params.apiKey)
    }
}

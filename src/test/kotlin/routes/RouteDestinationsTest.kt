/*
 * Shows a NavHost in a Robolectric activity, with an empty "home" start and the app's
 * routeDestinations(), then navigates to a StreamingRoute for a US game. It checks that a VIEW
 * intent for the US Play Store URL is started and that navigation stays on "home". The main looper
 * is idled after composing and after navigating, so each step's effects are in place before the
 * next one.
 */
package routes

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation3.StreamingRoute
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import streaming.StreamingByCountry

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteDestinationsTest {
    @Test
    fun aGameWhoseStreamingAppIsMissingOpensTheAppsStoreListing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned inside the composition, so it can only be read after setContent has composed,
        // which the idle on the next step ensures.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            ProvideNavController(navController) {
                NavHost(navController, startDestination = "home") {
                    composable("home") {}
                    // Adds the app's routes to the graph, so navigateTo below can resolve
                    // StreamingRoute.
                    routeDestinations()
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        navController.navigateTo(StreamingRoute("2024020001", StreamingByCountry.US))
        shadowOf(Looper.getMainLooper()).idle()

        // Returns the next intent the activity started; null here would mean nothing was launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(StreamingByCountry.US.playStoreURL, started.dataString)
        // The streaming route launches another app rather than pushing a screen, so the current
        // destination is still the start one.
        assertEquals("home", navController.currentDestination?.route)
    }
}

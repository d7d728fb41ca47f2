/*
 * Opens browser routes in a NavHost on a plain ComponentActivity and checks the ACTION_VIEW intent
 * each route starts. After either route, the back stack must be back at "home". The NavHost has to
 * be shown and the looper idled before navigateTo, and idled again before the started intent is
 * read.
 */
package browser

import android.app.Application
import testing.showRoutes
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation3.BrowserRoute
import app.navigation3.ExternalBrowserDestination
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.theme.ThemeContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserDestinationsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var navController: NavHostController

    private fun showNavHost() {
        // showRoutes composes only browserDestinations, and the NavHost starts at "home", where
        // the route assertions expect it to be back.
        navController = activity.showRoutes { browserDestinations() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFirstPartyLinkOpensInACustomTabWithTheWebViewFlagAndLeavesNothingOnTheStack() {
        showNavHost()

        // A link on the app's own host is expected to gain wv=true in its query before it is
        // opened.
        navController.navigateTo(BrowserRoute("https://exampleapp.example/news/story"))
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records started intents, and nextStartedActivity takes the next one. If the
        // route started nothing, it is null and the next line throws.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://exampleapp.example/news/story?wv=true", started.dataString)
        assertEquals("home", navController.currentDestination?.route)
    }

    @Test
    fun anExternalLinkIsHandedToTheBrowserAsItIs() {
        showNavHost()

        // A link that already has a query is expected to reach the intent unchanged, with no wv
        // parameter added.
        navController.navigateTo(ExternalBrowserDestination("https://other.example/page?a=1"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://other.example/page?a=1", started.dataString)
        assertEquals("home", navController.currentDestination?.route)
    }
}

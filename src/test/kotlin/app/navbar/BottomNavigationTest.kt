/*
 * Builds a NavHost with one empty destination per tab and shows showBottomNav under it in a Column
 * inside ThemeContent. It then clicks every tab after Home by its title and checks the
 * controller's current route after each click.
 */
package app.navbar

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.tabs.TabItem
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import com.obdezo.gc1112.free.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNavigationTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Routes may be nested paths such as home/scores, and each route is registered as its own
     * destination in the NavHost.
     */
    private val tabs = listOf(
        TabItem("Home", "home", R.drawable.ic_nhl_shield),
        TabItem("Scores", "home/scores", R.drawable.ic_scores),
        TabItem("Video", "home/watch", R.drawable.ic_video),
        TabItem("Standings", "standings", R.drawable.ic_standings),
        TabItem("More", "home/more", R.drawable.ic_more),
    )

    @Test
    fun eachTabOpensItsRoute() {
        // Analytics is built directly, with a settings provider that reports isEnabled as false.
        val analytics = AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
            override fun isEnabled() = false
        }))
        // Assigned during composition, so it is only read after setContent has composed.
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            ThemeContent {
                Column {
                    NavHost(navController, startDestination = "home") {
                        tabs.forEach { tab -> composable(tab.route) {} }
                    }
                    showBottomNav(tabs, navController, analytics)
                }
            }
        }

        // Home is the start destination and is skipped. The rest are clicked in list order, so
        // each navigation starts from the tab clicked before it.
        tabs.drop(1).forEach { tab ->
            composeRule.onNodeWithText(tab.title).performClick()
            composeRule.waitForIdle()
            assertEquals(tab.route, navController.currentDestination?.route)
        }
    }
}

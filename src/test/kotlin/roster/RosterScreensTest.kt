/*
 * Runs the home destinations in a Robolectric ComponentActivity and opens the roster route for
 * TOR, checking the page title and the URL its one WebView loads. Each test gets a fresh temporary
 * folder, which a DataServer serves over HTTP, and a Koin graph whose view models reach that
 * server through Retrofit. setUp must write the config, start the server and start Koin before the
 * activity is built, because the screens resolve their view models from Koin. tearDown stops Koin,
 * then the server, then clears the base URL property, so the next test can start its own.
 */
package roster

import android.app.Application
import testing.showRoutes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.navigation4.NavHost as ProvideNavController
import app.teams4.TeamsRepository
import app.theme.ThemeContent
import app.toggle.SnackbarProvider
import app.util.AnalyticsViewModel
import home.homeDestinations
import kotlinx.coroutines.flow.MutableStateFlow
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.shownTextsOnceLoaded
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import teams.TeamsViewModel

/** `home/roster/{club}`: the club's roster page (the league site's roster by position) under the club's title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RosterScreensTest {
    /**
     * The folder is the server's root and is deleted after each test, so files written in setUp
     * exist only for that test.
     */
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // Only TOR (teamId 10) is listed, so the roster route's club code must be TOR for the page
        // to find its club. The file is written before the server starts, so the first request
        // already finds it.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":true,"showsStatsModule":true,"teamId":"10","tricode":"TOR"}]}"""
        )
        server = DataServer(data.root).start()
        // The base URL comes from the running server, so this line must follow start().
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        // Koin is global to the process: starting it while another context is running throws,
        // which is why tearDown always stops it.
        startKoin {
            modules(module {
                // The teams view model reads through TeamsRepository and TeamRepository to the
                // Retrofit service, so its data comes from the temporary folder.
                viewModel { TeamsViewModel(TeamsRepository(TeamRepository(api))) }
                // Analytics gets a logger whose snackbar and reporter do nothing, so screens that
                // log do not need a real settings store.
                viewModel { AnalyticsViewModel(AnalyticsLogger(NoSnackbar, NoReporter)) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
        // Cleared after the server stops, so a later test in the same JVM does not read this
        // test's value.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun showsTheClubsRosterPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { homeDestinations() }
        // Lets the first composition settle so the NavHost's graph exists before navigate() is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate("home/roster/TOR")

        // Waits until the title shows; the assertion then repeats the check so a failure prints
        // every shown text.
        val texts = shownTextsOnceLoaded(activity) { "Toronto Maple Leafs Roster" in it }
        assertTrue(texts.toString(), "Toronto Maple Leafs Roster" in texts)
        // single() fails if there is no WebView or more than one, so the page must hold exactly
        // one.
        val webView = webViews(activity.window.decorView).single()
        assertEquals("https://www.league.example/mapleleafs/roster", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * WebView is itself a ViewGroup, so it is matched first; the other order would walk into its
     * children and never return it. The tree is searched depth first and every WebView is
     * collected.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private object NoSnackbar : SnackbarProvider {
        /**
         * Each call returns a new flow holding an empty short message, and dispatch drops every
         * message, so nothing is ever shown.
         */
        override fun getState() = MutableStateFlow(ui.message.SnackBarMessage("", androidx.compose.material3.SnackbarDuration.Short))
        override fun dispatch(snackBarMessage: ui.message.SnackBarMessage) = Unit
    }

    private object NoReporter : SettingsConfigurationProvider {
        /**
         * Always reports disabled, so the logger is built without any setting being read.
         */
        override fun isEnabled() = false
    }
}

/*
 * Shows the home routes in a plain ComponentActivity and opens home/teams. It then reads the
 * composed text from the semantics tree to check the Following and All Teams sections. Setup
 * serves a config that hides ARI from the team list, stores BOS as the only followed club, and
 * registers in Koin the manager and view model the screen resolves. Koin is global, so tearDown
 * stops it along with the server. The screen loads asynchronously, so the test polls the main
 * looper until an unfollowed club's name appears before asserting.
 */
package app.teams

import android.app.Application
import testing.showRoutes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.flags.DefaultFlagHolder
import app.navigation4.NavHost as ProvideNavController
import app.settings.FirebaseUserPropertiesHandler
import app.settings.FollowedTeamsUpdate
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.theme.ThemeContent
import home.homeDestinations
import kotlinx.coroutines.runBlocking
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import teams2.TeamsSettingViewModel

/** `home/teams`: the followed clubs, then all other listed clubs (a tap opening a club's page: ClubPageTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamsScreenTest {
    /**
     * Root of the files DataServer serves; setUp writes teamsConfig.json here.
     */
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    /**
     * setUp runs before each test, so every test starts with a fresh server, a fresh config file
     * and a newly started Koin.
     */
    @Before fun setUp() {
        // Arizona is configured out of the team list.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":true,"showsStatsModule":true,"showsInTeamList":false,
               "teamId":"53","tricode":"ARI"}]}"""
        )
        // The server must be running before Retrofit is built from server.baseUrl.
        server = DataServer(data.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val settings = SettingsStore(ApplicationProvider.getApplicationContext<Application>())
        // setUp is not a suspend function, so runBlocking waits for the edit to finish. The
        // followed club is stored before the screen exists, so its first load already sees it.
        runBlocking { settings.getSettingsStore(settings.context).edit(FollowedTeamsUpdate(listOf(LeagueTeam.BOSTON_BRUINS))) }
        // The screen gets TeamsSettingViewModel from this Koin context. startKoin fails if a
        // context is already running, which is why tearDown must call stopKoin.
        startKoin {
            modules(module {
                single {
                    FavoriteTeamsManager(
                        TeamsRepository(TeamRepository(api)), settings, AirshipPushPreferences(),
                        FirebaseUserPropertiesHandler(DefaultFlagHolder),
                    )
                }
                // get() resolves the single FavoriteTeamsManager above, so every view model built
                // here shares one manager and one settings store.
                viewModel { TeamsSettingViewModel(get()) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
        // Clears the DataServer.BASE_URL_PROPERTY system property so this run's address does not
        // carry into the next test.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun listsFollowedThenAllTeams() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { homeDestinations() }
        // Runs the pending main-looper work so the NavHost is composed before navigate is called
        // on its controller.
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate("home/teams")

        // The Toronto name is not followed, so it can only show up in the All Teams section; once
        // it appears, both sections have been composed.
        val texts = textsOnceShown(activity) { "Toronto Maple Leafs" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Teams", "Following", "Boston Bruins", "All Teams")))
        // Boston is listed once, under Following; Arizona is not in the team list.
        assertEquals(texts.toString(), 1, texts.count { it == "Boston Bruins" })
        assertTrue(texts.toString(), "Arizona Coyotes" !in texts)
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper, collects every text on screen
     * and stops as soon as done is true. If the deadline passes first, it returns the last texts
     * anyway, so the assertions that follow fail with the texts shown in their message.
     */
    private fun textsOnceShown(activity: ComponentActivity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // merged = false keeps each Text node separate, so a club name that appears twice is
            // counted twice.
            texts = nodes(activity.window.decorView, merged = false).flatMap(::textsOf)
            if (done(texts)) break
            // The 50 ms pause gives background loading time to post its results before the next
            // idle.
            Thread.sleep(50)
        }
        return texts
    }

    /**
     * Nodes without a Text property give an empty list through orEmpty, and a node can carry
     * several texts, which is why flatMap is used.
     */
    private fun textsOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The ViewRootForTest case comes first because Compose's root view is also a ViewGroup. The
     * other order would recurse into its children and never reach the semantics tree.
     */
    private fun nodes(view: View, merged: Boolean): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }
}

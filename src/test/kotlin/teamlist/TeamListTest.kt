/*
 * Shows the club list composable on its own in a Robolectric activity and checks the followed
 * club, the section headings and the tap callback. setUp follows Boston in the settings store
 * before Koin starts, then registers the resolver, manager and list view model on a DataServer
 * whose club config names no clubs. The test reads texts from the semantics tree once Calgary
 * appears, then taps through click. click walks the window's views to Compose roots and calls a
 * node's click action itself; the class has no Compose rule, so the main looper is idled by hand.
 */
package teamlist

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.flags.DefaultFlagHolder
import app.settings.FirebaseUserPropertiesHandler
import app.settings.FollowedTeamsUpdate
import app.settings.SettingsStore
import app.store.OptionalParameters
import app.store.TeamListViewModel
import app.team.AirshipPushPreferences
import app.teams2.TeamListOption
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.theme.ThemeContent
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
import testing.shownTextsOnceLoaded
import team.data.TeamRepository

/**
 * The club list HomeScreen's sheet shows (TeamListBottomSheet -> TeamList, option LATEST): the
 * followed clubs, then all other clubs; a tap hands that club back. (The sheet's own dialog window
 * does not slide in under Robolectric, so the list is shown in the activity's window.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamListTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        data.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        server = DataServer(data.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val settings = SettingsStore(ApplicationProvider.getApplicationContext<Application>())
        // Boston is stored as followed before anything reads the settings, so the list's first
        // load already has it.
        runBlocking { settings.getSettingsStore(settings.context).edit(FollowedTeamsUpdate(listOf(LeagueTeam.BOSTON_BRUINS))) }
        val teams = TeamsRepository(TeamRepository(api))
        startKoin {
            modules(module {
                single { FavoriteTeamResolver(teams, settings) }
                single { FavoriteTeamsManager(teams, settings, AirshipPushPreferences(), FirebaseUserPropertiesHandler(DefaultFlagHolder)) }
                viewModel { TeamListViewModel(get(), get()) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun listsTheClubsAndHandsBackTheOneTapped() {
        val clicked = mutableListOf<Pair<LeagueTeam?, OptionalParameters?>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeContent { TeamList(teamListOption = TeamListOption.LATEST, onTeamClicked = { team, params -> clicked += team to params }) }
        }

        // Returns the shown texts once Calgary Flames is among them, that is once the all-clubs
        // part has loaded.
        val texts = shownTextsOnceLoaded(activity) { "Calgary Flames" in it }
        // Boston is followed: listed once, above All Teams.
        assertTrue(texts.toString(), texts.containsAll(listOf("Favorite and following", "Boston Bruins", "All Teams")))
        // Exactly one Boston Bruins: the followed club is left out of the list below.
        assertEquals(texts.toString(), 1, texts.count { it == "Boston Bruins" })
        assertTrue(texts.toString(), texts.indexOf("Boston Bruins") < texts.indexOf("All Teams"))

        click(activity, "Calgary Flames")
        // One tap gives one callback: the club and no optional parameters.
        assertEquals(listOf<Pair<LeagueTeam?, OptionalParameters?>>(LeagueTeam.CALGARY_FLAMES to null), clicked)
    }

    private fun click(activity: ComponentActivity, text: String) {
        // Merged nodes carry a row's child texts on the node that has the click action, so one
        // node matches both.
        val node = nodes(activity.window.decorView, merged = true)
            .first { text in textsOf(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Calls the click action directly, then idles the main looper so the callback and the
        // recomposition it causes run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun textsOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Walks the view tree depth first; each Compose root returns all its semantics nodes and other
     * leaf views none.
     */
    private fun nodes(view: View, merged: Boolean): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }
}

/*
 * Tests ClubViewModel with a ConnectionManager and a TeamRepository, both built over one
 * GameCenterApiService on a DataServer. setUp writes a clubs config with three TOR tabs and a
 * teams config with both schedule and stats options off. The test loads the club with "schedule"
 * as the deep-linked tab and checks the tabs, the selected index and the latest modules. It then
 * selects the shop tab and checks that it comes out as a browser event while the selected tab
 * stays on schedule.
 */
package app.carousel

import android.app.Application
import app.domain.LeagueTeam
import app.ixvenix.getShopUrl
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository
import tickets2.ConnectionManager

/** A club's page: its own tabs from the config service, opened on the deep-linked tab; the shop tab opens the browser. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubViewModelTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // The main dispatcher is unconfined, so viewModelScope work starts at once on the test
        // thread. tearDown restores it with resetMain.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        data.newFile("clubsConfig.json").writeText(
            """{"TOR":{"tabModules":[{"type":"latest","identifier":"latest"},{"type":"schedule","identifier":"schedule"},
               {"type":"shop","identifier":"shop"}]}}"""
        )
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":false,"showsStatsModule":false,"teamId":"10","tricode":"TOR"}]}"""
        )
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        Dispatchers.resetMain()
    }

    @Test
    fun aClubPageOpensOnTheDeepLinkedTabAndSendsTheShopToTheBrowser() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val clubs = ConnectionManager(api, Gson())
        val viewModel = ClubViewModel(clubs, TeamRepository(api), FlagHolder(true))

        viewModel.intents.emit(ScreenAction.LoadAction(LeagueTeam.TORONTO_MAPLE_LEAFS, "schedule"))
        // Waits up to 10 seconds for the first Loaded state. Earlier states are skipped.
        val loaded = withTimeout(10_000) { viewModel.state.first { it is ClubScreenState.Loaded } } as ClubScreenState.Loaded

        assertEquals(listOf("latest", "schedule", "shop"), loaded.teamConfig.tabsConfig.map { it.identifier })
        // The deep-linked identifier "schedule" is at index 1 of the configured tabs.
        assertEquals(1, loaded.selectedTab)
        assertFalse(loaded.teamConfig.showCalendar)
        // The club does not show the stats module: its team leaders are left out of the latest modules.
        assertFalse(loaded.teamConfig.latestConfig.any { it is HomeModule.TeamLeadersModule })

        // UNDISPATCHED makes the collector subscribe to events before the tab selection is
        // emitted. A flow that doesn't replay could otherwise drop the event before first() starts
        // collecting.
        val browser = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.intents.emit(ScreenAction.SelectTabAction(2))
        // The event's url must equal the shop URL derived from the club.
        assertEquals(LeagueTeam.TORONTO_MAPLE_LEAFS.getShopUrl(), withTimeout(10_000) { browser.await() }.url)
        // The shop tab opens the browser instead of becoming the selected tab, so index 1 remains.
        assertEquals(1, (viewModel.state.value as ClubScreenState.Loaded).selectedTab)
    }
}

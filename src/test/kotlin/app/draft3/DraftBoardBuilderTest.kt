package app.draft3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.albevik.CarouselItem
import app.albevik.DraftAlbeVikFooter
import app.albevik.ScheduleState
import app.carousel.CarouselState
import app.domain.Team2
import app.roster.fetch.RosterRepository
import app.settings.ContextPreferences
import app.settings.GetGeoTargetUseCase
import app.teams4.TeamsRepository
import draft.tracker.DraftTrackerApi
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftBoardBuilderTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        server = DataServer(File(javaClass.getResource("/draft-data")!!.toURI())).start()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theDraftBoardShowsTheTrackersPicks() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val builder = DraftBoardBuilder(
            TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))),
            RosterRepository(retrofit.create(DraftTrackerApi::class.java)),
            GetGeoTargetUseCase(ContextPreferences(context)),
            context,
        )
        val footer = DraftAlbeVikFooter(draftCentralUrl = "https://draft.example/central")

        val board = withTimeout(10_000) { builder(footer).first() } as CarouselState.Loaded

        // A live draft day shows its day number; one card per pick, in tracker order.
        assertEquals(1, (board.header as ScheduleState.Live).dayNumber)
        val picks = board.items.map { it as CarouselItem.DraftPick }
        assertEquals(listOf(1, 2, 3), picks.map { it.pickNumber })
        assertEquals(listOf(Team2.SAN_JOSE_SHARKS, Team2.CHICAGO_BLACKHAWKS, Team2.ANAHEIM_DUCKS), picks.map { it.team })
        // A confirmed pick other than the focused one is idle; a state the board does not know
        // is idle too.
        assertEquals(
            listOf(CarouselItem.DraftPick.PickState.Idle, CarouselItem.DraftPick.PickState.OnTheClock, CarouselItem.DraftPick.PickState.Idle),
            picks.map { it.pickState },
        )
        assertEquals("Gray", picks[0].player?.lastName)
        assertEquals(2, board.metadata?.focusedPick)
    }
}

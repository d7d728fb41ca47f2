package app.draft3

import app.albevik.CarouselItem
import app.albevik.DraftAlbeVikFooter
import app.albevik.ScheduleState
import app.carousel.CarouselState
import app.domain.LeagueTeam
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.DataServer

@RunWith(RobolectricTestRunner::class)
class DraftBoardBuilderTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        server = DataServer(File(javaClass.getResource("/draft-data")!!.toURI())).start()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theDraftBoardShowsTheTrackersPicks() = runBlocking {
        // The manifest's NhlApplication has started Koin with the app's modules.
        val builder = GlobalContext.get().get<DraftBoardBuilder>()
        val footer = DraftAlbeVikFooter(draftCentralUrl = "https://draft.example/central")

        val board = withTimeout(10_000) { builder(footer).first() } as CarouselState.Loaded

        // A live draft day shows its day number; one card per pick, in tracker order.
        assertEquals(1, (board.header as ScheduleState.Live).dayNumber)
        val picks = board.items.map { it as CarouselItem.DraftPick }
        assertEquals(listOf(1, 2, 3), picks.map { it.pickNumber })
        assertEquals(listOf(LeagueTeam.SAN_JOSE_SHARKS, LeagueTeam.CHICAGO_BLACKHAWKS, LeagueTeam.ANAHEIM_DUCKS), picks.map { it.team })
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

/*
 * Serves the draft-data test resource folder through DataServer and builds a Gson-backed Retrofit
 * DraftTrackerApi on its base URL. It then checks how RosterRepository.fetchRoster maps the
 * answer: the event phase, the focused pick, pick ids in order, each pick's state, and a pick's
 * optional player and team code. Each test gets its own server, and the base URL property is
 * cleared afterwards.
 */
package app.roster.fetch

import app.draft.model.DraftPhase
import app.draft.model.PickState
import draft.tracker.DraftTrackerApi
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

class RosterRepositoryTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        // getResource gives null when the folder is missing from the test classpath, and the !!
        // fails the setup at once.
        server = DataServer(File(javaClass.getResource("/draft-data")!!.toURI())).start()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun draftTrackerPicksAreReadWithTheirStates() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(DraftTrackerApi::class.java)

        val tracker = RosterRepository(api).fetchRoster()

        assertEquals(DraftPhase.LiveDay1, tracker.eventState)
        assertEquals(2, tracker.focusedPick)
        assertEquals(listOf(1, 2, 3), tracker.picks.map { it.id })
        // An unknown pick state falls back to Open.
        assertEquals(listOf(PickState.Confirmed, PickState.OnTheClock, PickState.Open), tracker.picks.map { it.state })
        assertEquals("Gray", tracker.picks[0].player?.lastName)
        assertNull(tracker.picks[1].player)
        assertEquals("SJS", tracker.picks[0].triCode)
    }
}

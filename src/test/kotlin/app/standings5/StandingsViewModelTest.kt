/*
 * Starts DataServer on the data test resource folder and takes FavoriteTeamsManager and
 * StandingsViewModel from the Koin context the test application already started. It makes SEA the
 * favourite and dispatches Refresh. The first state that is no longer loading must be LoadedState,
 * and the test checks its division, wild card, conference and league groupings. Main is unconfined
 * for the test; Koin, the server and the base URL property are torn down afterwards, and Main is
 * reset last.
 */
package app.standings5

import app.domain.LeagueTeam
import app.standings.model.Coast
import app.standings.model.Division
import app.standings.model.StandingsAction
import app.standings.state.StandingsState
import app.teams4.FavoriteTeamsManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.DataServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StandingsViewModelTest {
    private lateinit var server: DataServer

    @Before
    fun start() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = DataServer(File(javaClass.getResource("/data")!!.toURI())).start()
    }

    @After
    fun stop() {
        // The application started Koin, so it is stopped here to let the next test's application
        // start it again.
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        Dispatchers.resetMain()
    }

    @Test
    fun standingsByDivisionWildCardConferenceAndLeague() = runBlocking {
        // The manifest's NhlApplication has started Koin with the app's modules.
        val koin = GlobalContext.get()
        koin.get<FavoriteTeamsManager>().setFavoriteTeam(LeagueTeam.SEATTLE_KRAKEN)
        val viewModel = koin.get<StandingsViewModel>()

        viewModel.dispatch(StandingsAction.Refresh)
        // first suspends until a non-loading state appears, and withTimeout turns a stuck refresh
        // into a failure after ten seconds instead of a hung test.
        val state = withTimeout(10_000) { viewModel.state.first { it !is StandingsState.LoadingState } }

        // The state's text is the failure message, so an unexpected state is shown as it stands.
        assertTrue(state.toString(), state is StandingsState.LoadedState)
        state as StandingsState.LoadedState
        // The app config's regular season gives the full tab.
        assertTrue(state.isFullTab)
        // The favourite's conference comes first, and in it the favourite's division.
        val division = state.divisionStandings
        assertEquals(Coast.WESTERN, division.conferenceOne.name)
        assertEquals(listOf(Division.PACIFIC, Division.CENTRAL), division.conferenceOne.divisions.map { it.division })
        assertEquals(listOf("VAN", "EDM", "SEA"), division.conferenceOne.divisions[0].topStandingsTeams.map { it.teamAbbrev })
        assertEquals(listOf(Division.ATLANTIC, Division.METROPOLITAN), division.conferenceTwo.divisions.map { it.division })
        // Teams outside their division's top places make up the wild card group.
        val wildCard = state.wildCardStandings.conferenceOne
        assertEquals(listOf(Division.PACIFIC, Division.CENTRAL, Division.WILD_CARD), wildCard.divisions.map { it.division })
        // The wild card group follows the two divisions as a third entry and holds MIN, then SEA.
        assertEquals(listOf("MIN", "SEA"), wildCard.divisions[2].topStandingsTeams.map { it.teamAbbrev })
        // By conference, the west is listed first.
        assertEquals(setOf(Coast.WESTERN), state.conferenceStandings.conferenceA.keys)
        assertEquals(6, state.conferenceStandings.conferenceB.getValue(Coast.EASTERN).size)
        // The league table keeps the feed's order.
        val league = state.leagueStandings.topStandingsTeams
        assertEquals(12, league.size)
        assertEquals("NYR", league.first().teamAbbrev)
        // single fails unless exactly one SEA row exists.
        val seattle = league.single { it.teamAbbrev == "SEA" }
        assertTrue(seattle.isFavouriteTeam)
        // The home record is compared as text in its dashed form.
        assertEquals("20-8-3", seattle.homeRecord)
    }
}

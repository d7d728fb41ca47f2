/*
 * Tests TeamRepository against a DataServer started on an empty temporary folder, so each test
 * decides what the server has by writing files into it, and anything it leaves out makes that
 * request fail. Each test calls the repository inside runBlocking and checks the config it
 * returns.
 */
package team.data

import android.app.Application
import app.config3.AppConfig
import app.domain.LeagueTeam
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

/** The config repository: the app config from the server, and a club's config falling back to its own ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamRepositoryTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer
    private lateinit var repository: TeamRepository

    @Before fun setUp() {
        server = DataServer(data.root).start()
        repository = TeamRepository(
            Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(GameCenterApiService::class.java)
        )
    }

    /**
     * The folder itself is removed by the TemporaryFolder rule.
     */
    @After fun tearDown() = server.stop()

    @Test
    fun readsTheSeasonAndDraftFromTheAppConfig() = runBlocking {
        // Written after the server starts; the server finds it when loadTeamState asks.
        data.newFile("appConfig.json").writeText(
            """{"sections":{"moreMenu":[]},"tabBarConfiguration":"playoffs",
               "draft":{"isAlbeVikActive":true,"draftTabUrl":"https://draft.example/tab","draftCentralUrl":"https://draft.example/"}}"""
        )
        val config = repository.loadTeamState()
        // A tabBarConfiguration of playoffs is read as the Playoffs season state.
        assertEquals(AppConfig.SeasonState.Playoffs, config.seasonState)
        assertTrue(config.draft.isAlbeVikActive)
        assertEquals("https://draft.example/tab", config.draft.draftTabUrl)
    }

    @Test
    fun aClubWithoutConfigKeepsItsIdsAndDefaults() = runBlocking {
        // No teamsConfig on the server: the lookup fails and the club's own ids stand in.
        val config = repository.findTeam(LeagueTeam.SEATTLE_KRAKEN, isCache = false)
        // With nothing to read, the values come from the LeagueTeam entry itself: SEA and 55.
        assertEquals("SEA", config.triCode)
        assertEquals(55, config.teamId)
        assertTrue(config.showsInTeamList)
        // Likewise the app config keeps its regular-season start value.
        assertEquals(AppConfig.SeasonState.Regular, repository.loadTeamState().seasonState)
    }
}

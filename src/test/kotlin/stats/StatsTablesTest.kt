package stats

import app.stats.GoalieCategory
import app.stats.GoalieStatsResponse
import app.stats.PercentageKeys
import app.stats.SeasonType
import app.stats.SkaterCategory
import app.stats.SkaterStatsResponse
import app.stats.TeamStatsResponse
import app.stats2.StatsApiHolder
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.Provider
import com.google.gson.GsonBuilder
import com.obdezo.mobile.android.networking.stats.deserializer.GoalieStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.SkaterStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.TeamStatsTableDeserializer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

class StatsTablesTest {
    private lateinit var server: DataServer
    private lateinit var holder: StatsApiHolder

    @Before
    fun startServer() {
        server = DataServer(File(javaClass.getResource("/stats-data")!!.toURI())).start()
        // The same Gson set-up as the app's network module: the three stats responses go through
        // their table deserializers.
        val gson = GsonBuilder()
            .registerTypeAdapter(GoalieStatsResponse::class.java, GoalieStatsTableDeserializer)
            .registerTypeAdapter(SkaterStatsResponse::class.java, SkaterStatsTableDeserializer)
            .registerTypeAdapter(TeamStatsResponse::class.java, TeamStatsTableDeserializer)
            .create()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        holder = StatsApiHolder(retrofit.create(StatsApi::class.java))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun skaterGoalieAndTeamTablesAreReadPerCategory() = runBlocking {
        val skaters = Provider(holder).SeasonStatLeaders(gameType = SeasonType.REGULAR, teamTriCode = null)
        // An unknown category key is dropped; the others keep the feed's order.
        assertEquals(listOf(SkaterCategory.POINTS, SkaterCategory.GOALS), skaters.tables.map { it.category })
        assertEquals(listOf("Archer", "Bishop"), skaters.tables[0].leaders.map { it.lastName })
        assertEquals(true, skaters.tables[1].leaders.single().isTied)

        val goalies = Gateway(holder).SeasonStatLeaders(gameType = SeasonType.REGULAR, teamTriCode = null)
        assertEquals(GoalieCategory.SAVE_PERCENTAGE, goalies.tables.single().category)
        assertEquals(0.927, goalies.tables.single().leaders.single().value!!, 0.0)

        val teams = ApiClient(holder).SeasonStatLeaders(gameType = SeasonType.REGULAR, teamTriCode = null)
        assertEquals(PercentageKeys.POINTS, teams.tables.single().category)
        assertEquals(listOf("HBH", "VLV"), teams.tables.single().leaders.map { it.tricode })
    }
}

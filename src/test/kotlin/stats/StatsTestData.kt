package stats

import app.stats.GoalieStatsResponse
import app.stats.SkaterStatsResponse
import app.stats.TeamStatsResponse
import app.stats2.StatsApiHolder
import app.teams4.TeamsRepository
import com.google.gson.GsonBuilder
import com.obdezo.mobile.android.networking.stats.deserializer.GoalieStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.SkaterStatsTableDeserializer
import com.obdezo.mobile.android.networking.stats.deserializer.TeamStatsTableDeserializer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import network.GameCenterApiService
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository

/**
 * The stand-in server on the shared data folder, and the app's stats and teams classes pointed at
 * it with the same Gson set-up as the app's network module (`@get:Rule val data = StatsTestData()`;
 * the server stops after the test). With [unconfinedMain] the main dispatcher runs at once while
 * the test runs (a view model's test).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatsTestData(private val unconfinedMain: Boolean = false) : ExternalResource() {
    val server: DataServer = DataServer(File(javaClass.getResource("/data")!!.toURI())).start()

    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(GoalieStatsResponse::class.java, GoalieStatsTableDeserializer)
                    .registerTypeAdapter(SkaterStatsResponse::class.java, SkaterStatsTableDeserializer)
                    .registerTypeAdapter(TeamStatsResponse::class.java, TeamStatsTableDeserializer)
                    .create()
            )
        ).build()

    val holder = StatsApiHolder(retrofit.create(StatsApi::class.java))

    val teamsRepository = TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java)))

    override fun before() {
        if (unconfinedMain) Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    override fun after() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        if (unconfinedMain) Dispatchers.resetMain()
    }
}

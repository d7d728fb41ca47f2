/*
 * Writes a modules config whose "home" section is well formed and whose "video" items are a plain
 * string, then serves it from a local data server. A Retrofit client for GameCenterApiService is
 * pointed at that server, and the test takes SessionManager's first non-null config. It checks
 * that the home section still parses while modulesConfig() throws JsonSyntaxException.
 */
package tickets2

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.GameCenterApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

class SessionManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aMalformedScreenSectionFailsOnlyThatScreensRead() {
        File(folder.root, "modulesConfig.json").writeText(
            """{"home": {"items": [{"type": "thumbList", "title": "topStories", "size": 4}]}, "video": {"items": "none"}}"""
        )
        val server = DataServer(folder.root).start()
        try {
            val api = Retrofit.Builder().baseUrl(server.baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(GameCenterApiService::class.java)

            // The config flow can emit null before it loads, so nulls are skipped; the timeout
            // stops a config that never arrives from hanging the test.
            val config = runBlocking { withTimeout(5_000) { SessionManager(api, Gson()).configFlow.filterNotNull().first() } }

            assertEquals(listOf("thumbList"), config.homeConfig()!!.items.map { it.type })
            assertThrows(JsonSyntaxException::class.java) { config.modulesConfig() }
        } finally {
            server.stop()
            // Clearing the base-URL property keeps this server's address out of later tests.
            System.clearProperty(DataServer.BASE_URL_PROPERTY)
        }
    }
}

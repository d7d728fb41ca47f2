/*
 * Builds NavigationTabsProvider over a real SettingsStore, a FavoriteTeamResolver and a
 * TabsProvider that share one TeamRepository read from a DataServer, and takes the first value of
 * observeNavigationTabs. provider writes the server's appConfig.json and teamsConfig.json before
 * each build, so the season state decides the fourth tab. The tests check the tab routes and
 * titles, and whether the start destination is WhatsNew or the stored default tab.
 */
package app.navigation2

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.navigation3.ScoresRoute
import app.navigation3.WhatsNewRoute
import app.settings.DefaultTabType
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import app.tabs.TabsProvider
import app.teams4.FavoriteTeamResolver
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import java.nio.file.Files
import testing.AppServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationTabsProviderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own temp folder and server.
     */
    private val data = Files.createTempDirectory("data").toFile()
    @get:Rule
    val appServer = AppServer(DataServer(data).start())
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val store = SettingsStore(context)

    private fun provider(seasonState: String): NavigationTabsProvider {
        // seasonState lands in tabBarConfiguration, while the more menu stays empty and draft is
        // null.
        data.resolve("appConfig.json").writeText(
            """{"sections":{"moreMenu":[]},"tabBarConfiguration":"$seasonState","draft":null}"""
        )
        data.resolve("teamsConfig.json").writeText("""{"teams":[]}""")
        val configApi = Retrofit.Builder().baseUrl(appServer.server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(GameCenterApiService::class.java)
        val teamRepository = TeamRepository(configApi)
        return NavigationTabsProvider(
            store,
            FavoriteTeamResolver(TeamsRepository(teamRepository), store),
            TabsProvider(context, teamRepository),
        )
    }

    @Test
    fun firstStartOpensWhatsNewAndTheSeasonTabSitsBetweenVideoAndMore() = runBlocking {
        // first() takes only the first emission and then stops collecting.
        val config = provider("playoffs").observeNavigationTabs().first()

        assertEquals(listOf("home", "home/scores", "home/watch", "playoffs", "home/more"), config.tabs.map { it.route })
        assertEquals(listOf("Home", "Scores", "Video", "Playoffs", "More"), config.tabs.map { it.title })
        assertTrue(config.destination is WhatsNewRoute)
    }

    @Test
    fun afterOnboardingTheAppOpensOnTheStoredDefaultTab() = runBlocking {
        // with(store) brings the store's settingsPreferences extension on the context into scope.
        // The finished flag marks onboarding as done, so the destination can be the default tab
        // instead of WhatsNew.
        with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } }
        store.setDefaultTab(DefaultTabType.SCORES, null)

        val config = provider("regular").observeNavigationTabs().first()

        // With regular, index 3 holds standings, where playoffs sits in the other test.
        assertEquals("standings", config.tabs[3].route)
        assertTrue(config.destination is ScoresRoute)
    }
}

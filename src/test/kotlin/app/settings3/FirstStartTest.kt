/*
 * Builds NavigationTabsProvider on a fresh SettingsStore and reads the first destination of
 * observeNavigationTabs at three points. The destination is WhatsNewRoute before onboarding is
 * finished, HomeRoute once SettingsStateLoader.loadIfEnabled(true) has returned HomeRoute, and
 * ScoresRoute after the default tab type is set to SCORES. Each check takes only the first
 * emission of a new subscription, so it shows what the store holds at that moment.
 */
package app.settings3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation2.NavigationTabsProvider
import app.navigation3.HomeRoute
import app.navigation3.ScoresRoute
import app.navigation3.WhatsNewRoute
import app.settings.DefaultTabType
import app.settings.SettingsStore
import app.tabs.TabsProvider
import app.teams4.FavoriteTeamResolver
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstStartTest {

    @Test
    fun whatsNewOnFirstStartThenTheChosenDefaultTab() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = SettingsStore(context)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(GameCenterApiService::class.java)
        val config = TeamRepository(api)
        val resolver = FavoriteTeamResolver(TeamsRepository(config), store)
        val start = NavigationTabsProvider(store, resolver, TabsProvider(context, config))

        assertTrue(start.observeNavigationTabs().first().destination is WhatsNewRoute)

        // Leaving the onboarding's account step marks the onboarding finished and goes home.
        assertTrue(SettingsStateLoader(store).loadIfEnabled(true) is HomeRoute)
        assertTrue(start.observeNavigationTabs().first().destination is HomeRoute)

        // Writes SCORES through the resolver, which shares its store with NavigationTabsProvider,
        // so the next subscription starts on the scores route.
        resolver.setDefaultTabType(DefaultTabType.SCORES, null)
        assertTrue(start.observeNavigationTabs().first().destination is ScoresRoute)
    }
}

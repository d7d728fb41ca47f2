/*
 * Shows the home destinations in a bare Robolectric activity and navigates to a story list, then
 * reads the texts that appear. Before each test a data server is started on a temporary folder and
 * Koin is given the Stories API, a content fetcher and two view models built from it. Each test
 * writes its collection JSON into the folder before opening the screen, and after each test Koin
 * and the server are stopped in that order.
 */
package home

import android.app.Application
import testing.showRoutes
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.carousel.TeamViewModel
import app.content.api.ContentFetcher
import app.d3.model.D3CollectionQuery
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.stories.api.StoriesApi
import app.theme.ThemeContent
import app.toggle.SnackbarProvider
import app.util.AnalyticsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.routes.StoryListDestination
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.shownTextsOnceLoaded
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

/** The headlines route (`home/detail?query…`): opening a collection shows its stories from the server, or the screen's error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDestinationsTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: DataServer

    @Before
    fun start() {
        // Started before Retrofit is built, since Retrofit takes its base URL from the running
        // server.
        server = DataServer(folder.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(StoriesApi::class.java)
        // The StoriesApi is one shared single, ContentFetcher is built anew on each request, and
        // both view models come from Koin's view-model factory.
        startKoin {
            modules(module {
                single { api }
                factory { ContentFetcher(get()) }
                viewModel { TeamViewModel(get()) }
                // Analytics gets the two objects at the end of this class, so it reports as
                // disabled and shows no snackbar.
                viewModel { AnalyticsViewModel(AnalyticsLogger(NoSnackbar, NoReporter)) }
            })
        }
    }

    @After
    fun stop() {
        // Koin is stopped after each test because start() calls startKoin again for the next one,
        // which fails while a global Koin context is still running.
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Builds a fresh activity for each call, shows the home routes in it and opens the story list
     * for D3CollectionQuery(path) under the given title; the texts are returned once loaded
     * accepts them, so openHeadlines("top") reads the headlines of top.json.
     */
    private fun openHeadlines(path: String, title: String = "Top Stories", loaded: (List<String>) -> Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { homeDestinations() }
        // Idling lets the NavHost compose first, so its graph is in place when navigateTo runs.
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigateTo(StoryListDestination(D3CollectionQuery(path), title, null, "/unit/latest"))
        return shownTextsOnceLoaded(activity, loaded)
    }

    @Test
    fun openingACollectionShowsItsHeadlines() {
        // Written before the screen opens, since openHeadlines only waits for texts and writes
        // nothing.
        folder.root.resolve("top.json").writeText(
            """{"items":[
              {"_entityId":"1","_translationId":"t1","type":"story","slug":"a","featured":0,"headline":"Late goal wins it"},
              {"_entityId":"2","_translationId":"t2","type":"story","slug":"b","featured":0,"headline":"Trade deadline"}
            ]}"""
        )
        // The wait ends on the second headline; the first one and the default title must then be
        // shown as well.
        val texts = openHeadlines("top") { "Trade deadline" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top Stories", "Late goal wins it", "Trade deadline")))
    }

    @Test
    fun aTitleWithAnAmpersandIsShownWhole() {
        folder.root.resolve("top.json").writeText(
            """{"items":[{"_entityId":"1","_translationId":"t1","type":"story","slug":"a","featured":0,"headline":"Late goal wins it"}]}"""
        )
        // The title is passed in through the route, and the ampersand must survive so the whole
        // "News & Notes" text is shown.
        val texts = openHeadlines("top", "News & Notes") { "Late goal wins it" in it }
        assertTrue(texts.toString(), "News & Notes" in texts)
    }

    @Test
    fun aCollectionTheServerLacksShowsTheErrorState() {
        // No missing.json is written, so the server has nothing for this collection and the error
        // text is awaited instead of headlines.
        val texts = openHeadlines("missing") { "Something went wrong" in it }
        assertTrue(texts.toString(), "Something went wrong" in texts)
    }

    /**
     * Its state is a fixed empty short message, and dispatch drops every message.
     */
    private object NoSnackbar : SnackbarProvider {
        override fun getState() = MutableStateFlow(ui.message.SnackBarMessage("", androidx.compose.material3.SnackbarDuration.Short))
        override fun dispatch(snackBarMessage: ui.message.SnackBarMessage) = Unit
    }

    private object NoReporter : SettingsConfigurationProvider {
        override fun isEnabled() = false
    }
}

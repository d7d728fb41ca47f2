/*
 * Runs the home feed end to end against a DataServer serving files written into a temporary
 * folder. start writes the module config and a top-stories collection, starts the server and
 * starts Koin with the API and view models the rendered modules resolve. loadModules writes the
 * app config with the draft flag and waits for SessionManager to hold that config. It then sends
 * Loading to ContentViewModel and polls until the tabs state is Loaded, returning its modules. The
 * rendering test composes those modules in an activity and reads the texts shown.
 */
package app.content3

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.carousel.ThumbGridViewModel
import app.carousel.TileCarouselViewModel
import app.carousel.TileViewModel
import app.content.api.ContentFetcher
import app.stories.api.StoriesApi
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import androidx.activity.compose.setContent
import com.google.gson.Gson
import home.state.HomeAction
import home.state.HomeScreenState
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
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
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import testing.shownTextsOnceLoaded
import tickets2.SessionManager

/**
 * The home feed: the content view model reads the home section of the served module config into
 * HomeModules (the draft tracker only while the app config turns it on), and the modules render
 * the collections the server holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: DataServer
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        // Three home items: a thumb list of four from the top-stories query, the draft tracker and
        // leagueLeaders. With the draft flag off, the first test expects them back as a ThumbList
        // and a DividerModule.
        folder.root.resolve("modulesConfig.json").writeText(
            """{"home": {"items": [
                 {"type": "thumbList", "title": "Top stories", "size": 4, "query": {"contentType": "top-stories"}},
                 {"type": "draftAlbeVik"},
                 {"type": "leagueLeaders"}
               ]}}"""
        )
        // The single story here supplies the headline that the rendering test waits for.
        folder.root.resolve("top-stories.json").writeText(
            """{"items":[{"_entityId":"1","_translationId":"t1","type":"story","slug":"a","featured":0,"headline":"Late goal wins it"}]}"""
        )
        server = DataServer(folder.root).start()
        retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        // Only what the rendered modules resolve is declared; the analytics view model gets a
        // provider whose isEnabled returns false.
        startKoin {
            modules(module {
                single { retrofit.create(StoriesApi::class.java) }
                factory { ContentFetcher(get()) }
                viewModel { TileViewModel(get()) }
                viewModel { ThumbGridViewModel(get()) }
                viewModel { TileCarouselViewModel(get()) }
                viewModel {
                    AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                        override fun isEnabled() = false
                    }))
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * The app config is written on each call, before SessionManager is built, so the served config
     * carries the draft flag value the test passes in.
     */
    private fun loadModules(albeVikActive: Boolean): List<HomeModule> {
        folder.root.resolve("appConfig.json").writeText(
            """{"sections":{"moreMenu":[]},"draft":{"isAlbeVikActive":$albeVikActive,"draftTabUrl":"","draftCentralUrl":""}}"""
        )
        val api = retrofit.create(GameCenterApiService::class.java)
        val sessionManager = SessionManager(api, Gson())
        // Waits up to 3 s for the app config to reach configFlow; if it never arrives, the view
        // model is still built and the poll below reports the failure.
        val end = System.currentTimeMillis() + 3_000
        while (sessionManager.configFlow.value == null && System.currentTimeMillis() < end) Thread.sleep(20)
        val viewModel = ContentViewModel(sessionManager, TeamRepository(api))
        viewModel.consume(HomeAction.Loading)
        // Polls up to 250 times, running main-looper work and then sleeping 20 ms, so about 5 s of
        // sleep in all; the first Loaded state returns its modules.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.tabsFlow.value as? HomeScreenState.Loaded)?.let { return it.homeScreenConfigModules }
            Thread.sleep(20)
        }
        // Reached only when no Loaded state came in time; the message carries the last tabs state.
        error("home modules not loaded: ${viewModel.tabsFlow.value}")
    }

    @Test
    fun theHomeFeedShowsTheConfiguredModulesWithTheirContent() {
        val modules = loadModules(albeVikActive = false)
        // The draft item is left out while isAlbeVikActive is false.
        assertEquals(listOf(HomeModule.ThumbList::class, HomeModule.DividerModule::class), modules.map { it::class })

        // setup() takes the activity to resumed, so setContent can compose straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            ThemeContent {
                // Each module gets its list index as depth and the same parameters, with adUnit
                // set to homepage.
                Column { modules.forEachIndexed { depth, module -> module.render(navController, ModuleParameters(emptyList(), adUnit = "homepage"), depth) } }
            }
        }
        // Waits until the served headline is on screen, because the story's content arrives after
        // the first composition.
        val texts = shownTextsOnceLoaded(activity) { "Late goal wins it" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top stories", "Late goal wins it")))
    }

    @Test
    fun withoutAModuleConfigTheHomeFeedIsEmpty() {
        // With the module config deleted, the list must be empty even with the draft flag on, so
        // the flag on its own adds no modules.
        folder.root.resolve("modulesConfig.json").delete()
        assertEquals(emptyList<HomeModule>(), loadModules(albeVikActive = true))
    }

    @Test
    fun theDraftTrackerIsKeptOnlyWhileTheAppConfigTurnsItOn() {
        // The same served module config with the flag on; this time the draft item must be among
        // the returned modules.
        assertTrue(HomeModule.DraftAlbeVik in loadModules(albeVikActive = true))
    }
}

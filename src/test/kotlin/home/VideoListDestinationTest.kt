package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.carousel2.CarouselRepository
import app.carousel2.CarouselViewModel
import app.d3.model.D3CollectionQuery
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.playlist.model.Playlist
import app.stories.api.StoriesApi
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import navigation.routes.VideoListDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer

/** A video list (home/videolist) shows the playlist's videos the server gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoListDestinationTest {
    @get:Rule val data = TemporaryFolder()
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: DataServer

    private fun video(id: String, headline: String) =
        """{"_entityId":"$id","_translationId":"t$id","type":"customEntity","entityCode":"video","slug":"s$id","featured":0,
            "fields":{"headline":"$headline","longDescription":"","duration":"01:30","blockPreroll":false,
                      "brightcoveId":"v$id","brightcoveAccountId":"acc"}}"""

    @Before fun setUp() {
        data.root.resolve("highlights.json").writeText("""{"items":[${video("1", "First goal")},${video("2", "Second goal")}]}""")
        server = DataServer(data.root).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(module {
                single<SettingsConfigurationProvider> { object : SettingsConfigurationProvider { override fun isEnabled() = false } }
                single { AnalyticsLogger(StatePresenter(), get()) }
                viewModel { AnalyticsViewModel(get()) }
                viewModel { CarouselViewModel(CarouselRepository(retrofit.create(StoriesApi::class.java))) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun videoListShowsThePlaylistsVideos() {
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            ThemeContent {
                ProvideNavController(navController) {
                    NavHost(navController, startDestination = "start") {
                        composable("start") {}
                        homeDestinations()
                    }
                }
            }
        }
        compose.runOnIdle {
            navController.navigateTo(VideoListDestination(Playlist("Highlights", D3CollectionQuery("highlights")), null))
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Second goal", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(VideoListDestination.route, navController.currentDestination?.route)
        assertEquals(1, compose.onAllNodesWithText("First goal", useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}

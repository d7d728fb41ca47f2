/*
 * Opens the video player route for the second item of a two-video playlist and checks that the
 * playlist is listed and the opened video is the one playing. Before each test the playlist JSON
 * is written to a temporary folder, a data server is started on it, and Koin receives an
 * ExoPlayer, a flag holder, the team and playlist repositories built on one Retrofit, and the
 * playlist view model. The test composes a NavHost with an empty start route plus the home
 * destinations, navigates once compose is idle, and waits for the list. The player is then found
 * by walking the classic view tree under the window.
 */
package home

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.d3.model.D3CollectionQuery
import app.navigation3.VideoPlayerRoute
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.playlist.PlaylistRepository
import app.playlist.PlaylistViewModel
import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo
import app.stories.api.StoriesApi
import app.teams4.TeamsRepository
import app.theme.ThemeContent
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import network.GameCenterApiService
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository

/** Opening a video from a playlist: the player route loads the playlist from the server, lists it and plays the video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerDestinationTest {
    @get:Rule val data = TemporaryFolder()
    /**
     * The empty compose rule starts no activity of its own; it works on the content set on the
     * Robolectric activity below for runOnIdle, waitUntil and node lookups.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: DataServer

    /**
     * The id also builds the translation id and slug (id "2" gives "t2" and "s2"), and videoId
     * becomes the brightcoveId that the player's current video is checked against.
     */
    private fun video(id: String, videoId: String, headline: String) =
        """{"_entityId":"$id","_translationId":"t$id","type":"customEntity","entityCode":"video","slug":"s$id","featured":0,
            "fields":{"headline":"$headline","longDescription":"","duration":"01:30","blockPreroll":false,
                      "brightcoveId":"$videoId","brightcoveAccountId":"acc"}}"""

    @Before fun setUp() {
        // The file is written before the server starts; the query "highlights" is answered from
        // it, listing video 1 first and video 2 second.
        data.root.resolve("highlights.json").writeText("""{"items":[${video("1", "v1", "First goal")},${video("2", "v2", "Second goal")}]}""")
        server = DataServer(data.root).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val context = ApplicationProvider.getApplicationContext<Application>()
        startKoin {
            androidContext(context)
            modules(module {
                single { FlagHolder(false) }
                // ExoPlayer is one single built on the application context, while the two
                // repositories are factories, each wrapping a service created from the shared
                // Retrofit.
                single<ExoPlayer> { ExoPlayer.Builder(context).build() }
                factory { TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))) }
                factory { PlaylistRepository(retrofit.create(StoriesApi::class.java)) }
                // PlaylistViewModel takes both of its arguments from Koin through get().
                viewModel { PlaylistViewModel(get(), get()) }
            })
        }
    }

    @After fun tearDown() {
        // stopKoin is needed because every test calls startKoin again in setUp, and Koin refuses a
        // second start while one is running.
        stopKoin()
        server.stop()
    }

    @Test
    fun videoPlayerShowsThePlaylistAndPlaysTheVideo() {
        val playlist = Playlist("Highlights", D3CollectionQuery("highlights"))
        // The opened video is item 2 (v2 in account acc), not the first one listed, so the final
        // check tells the opened video apart from the head of the playlist.
        val opened = PlaylistVideo("2", "v2", "acc", "", "Second goal", "", null, "01:30", "s2", null)
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            ThemeContent {
                ProvideNavController(navController) {
                    // The start destination "start" shows nothing, so no screen loads until the
                    // test navigates.
                    NavHost(navController, startDestination = "start") {
                        composable("start") {}
                        homeDestinations()
                    }
                }
            }
        }
        // Navigation runs once compose is idle, so the first composition has set the NavHost graph
        // on navController.
        compose.runOnIdle {
            navController.navigateTo(VideoPlayerRoute(opened, playlist.idString(), listOf(playlist)))
        }
        // "First goal" is the item that was not opened, so its appearance shows that the playlist
        // was fetched and listed; the unmerged tree also finds texts inside merged nodes, and
        // waitUntil fails after 10 seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("First goal", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(VideoPlayerRoute.VideoPlayerRouteDef.route, navController.currentDestination?.route)
        assertEquals(true, compose.onAllNodesWithText("Highlights", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        // The player is a classic view, not a compose node, so it is searched in the view tree; !!
        // fails the test when no such view exists.
        val player = findPlayer(activity.window.decorView)!!
        assertEquals("v2", player.currentVideo?.id)
    }

    /**
     * Depth first, children in index order; returns the first match, or null when no view in the
     * tree is a BrightcoveExoPlayerVideoView.
     */
    private fun findPlayer(view: View): BrightcoveExoPlayerVideoView? = when (view) {
        is BrightcoveExoPlayerVideoView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayer(view.getChildAt(it)) }
        else -> null
    }
}

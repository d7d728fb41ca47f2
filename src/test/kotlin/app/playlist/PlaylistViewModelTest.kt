/*
 * Serves a two-video playlist from a temporary folder through DataServer, builds PlaylistViewModel
 * on Retrofit clients aimed at that server, and dispatches Load for the second video. The test
 * polls the state flow until it reaches LoadedPlaylist, then checks the selected video, the served
 * order of titles, the tab titles and the ad unit passed in.
 */
package app.playlist

import android.app.Application
import app.d3.model.D3CollectionQuery
import app.playlist.model.Playlist
import app.stories.api.StoriesApi
import app.teams4.TeamsRepository
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlist.PlaylistAction
import playlist.PlaylistState
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import testing.awaitUntil

/** Opening a video from a playlist: the player's view model loads the playlist from the server and selects the video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private var server: DataServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Builds one entry as JSON text. The id also fills the translation id and slug (id 2 gives t2
     * and s2), videoId is what currentVideo.videoId is later checked against, and headline becomes
     * the title.
     */
    private fun video(id: String, videoId: String, headline: String) =
        """{"_entityId":"$id","_translationId":"t$id","type":"customEntity","entityCode":"video","slug":"s$id","featured":0,
            "fields":{"headline":"$headline","longDescription":"","duration":"01:30","blockPreroll":false,
                      "brightcoveId":"$videoId","brightcoveAccountId":"acc"}}"""

    @Test
    fun openingAVideoLoadsItsPlaylistAndSelectsIt() {
        folder.root.resolve("highlights.json").writeText("""{"items":[${video("1", "v1", "First")},${video("2", "v2", "Second")}]}""")
        val started = DataServer(folder.root).start().also { server = it }
        val retrofit = Retrofit.Builder().baseUrl(started.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val viewModel = PlaylistViewModel(
            TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))),
            PlaylistRepository(retrofit.create(StoriesApi::class.java)),
        )
        val playlist = Playlist("Highlights", D3CollectionQuery("highlights"))
        // Matches the second served entry (id 2, videoId v2, slug s2), so the expected current
        // video is not simply the list's first item.
        val opened = app.playlist.model.PlaylistVideo("2", "v2", "acc", "", "Second", "", null, "01:30", "s2", null)

        viewModel.dispatch(PlaylistAction.Load(opened, playlist.idString(), listOf(playlist), "/ad/unit", null))
        // Loading runs asynchronously, and the cast below would throw on any earlier state, so the
        // test waits for LoadedPlaylist first.
        awaitUntil { viewModel.stateFlow.value is PlaylistState.LoadedPlaylist }
        val state = viewModel.stateFlow.value as PlaylistState.LoadedPlaylist

        assertEquals("v2", state.currentVideo.videoId)
        assertEquals(listOf("First", "Second"), state.videos.map { it.title })
        assertEquals(listOf("Highlights"), state.tabs.map { it.title })
        assertEquals("/ad/unit", state.adUnitId)
    }
}

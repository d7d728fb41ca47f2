/*
 * Shows a carousel section for one collection query: CarouselSection asks its view model to load
 * the query, observes the resulting CarouselState and hands it to CarouselContent. CarouselContent
 * shows a progress indicator while idle, a failure message on error, and a single featured video
 * once loaded. Tapping that video navigates to a content route whose playlist list starts with the
 * caller's playlists, followed by a fixed video-recaps playlist and a top-plays playlist.
 */
package app.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.d3.model.D3CollectionQuery
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import app.navigation3.ContentRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.playlist.model.Playlist
import app.ixvenix.StringResource
import app.ixvenix.emit
import app.ixvenix.resolve
import app.theme.LocalAppColors
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.obdezo.gc1112.free.R

@Composable
fun CarouselSection(
    title: String,
    query: D3CollectionQuery,
    viewModel: CarouselViewModel = koinViewModel(),
) {
    // Keyed on Unit, this effect runs once when the section enters composition, so recompositions
    // do not send Load again, and a different query passed to the same instance does not start a
    // new load. The view model's scope is passed along with the event.
    LaunchedEffect(Unit) {
        // Trigger the event
        viewModel.events.emit(CarouselEvent.Load(query), viewModel.viewModelScope)
    }
    // Reading value from collectAsState subscribes this composable, so each new state from the
    // view model recomposes the section.
    val state = viewModel.state.collectAsState().value

    // The section's own title and query become the single caller playlist, which CarouselContent
    // puts first in the navigation playlist list and uses for the route category.
    CarouselContent(
        state = state,
        playlists = listOf(Playlist(title, query)),
        carouselHeader = title)
}

@Composable
fun CarouselContent(
    navController: NavHostController = LocalNavHostController.current,
    state: CarouselState,
    playlists: List<Playlist>,
    carouselHeader: String) {
    val colors = LocalAppColors.current
    when (state) {
        CarouselState.IdleState -> ProgressIndicator(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth(),
            progressColor = colors.surfacePrimary
        )
        is CarouselState.Error -> ContentFailedToLoad()
        is CarouselState.Loaded -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .wrapContentWidth(),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The recaps playlist is capped at 25 items, while the top-plays playlist sets
                    // no limit here.
                    val header = Playlist(
                        title = StringResource(
                            R.string.video_recaps
                        ).resolve(),
                        query = D3CollectionQuery(
                            path = "videos",
                            limit = 25,
                            contextSlug = "nhl",
                            tags = listOf("game-recap")
                        )
                    )
                    val playlistVideoList: List<Playlist> = listOf(
                        header,
                        Playlist(
                            title = stringResource(R.string.top_plays), query = D3CollectionQuery(
                                path = "videos",
                                contextSlug = "nhl",
                                tags = listOf("top-plays")
                            )
                        )
                    )
                    // Only the first loaded video is shown, so Loaded must carry at least one
                    // video; index 0 is read again inside the click handler.
                    VideoItem(
                        state.videoList[0],
                        isSoloVideo = true){

                        // Caller playlists come first. From CarouselSection there is one, so the
                        // list becomes [section, video recaps, top plays], three entries, and
                        // playlists[0] below is the section's own playlist.
                        val playlist:List<Playlist> = playlists.plus(playlistVideoList)
                        navController.navigateTo(
                            ContentRoute(
                                d3Entity = state.videoList[0],
                                title = carouselHeader,
                                category = playlists[0].idString(),
                                tags = playlist,
                                label = "/AD_NETWORK_CODE/AD_UNIT_PATH/news_video"
                            )
                        )
                    }
                }
            }

        }
    }
}

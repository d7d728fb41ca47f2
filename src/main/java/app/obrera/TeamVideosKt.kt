/*
 * Renders a club's video tab as a scrollable list of configured home modules above a fixed banner
 * ad. Video carousel modules are first turned into playlists, and that whole playlist list goes
 * into every module's render call along with the club and the "news_video" ad unit. The banner
 * sits outside the LazyColumn, which takes the remaining height through weight, so the ad stays at
 * the bottom while the list scrolls.
 */
package app.obrera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.loading.AdBanner.AdBannerContent
import com.google.android.gms.ads.AdSize as AdUnitSize
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.domain.LeagueTeam
import app.navigation4.LocalNavHostController
import app.playlist.model.Playlist
import app.ixvenix.resolve
import app.theme.AppTheme

@Composable
fun TeamVideoList(club: LeagueTeam, teamConfigVideo: List<HomeModule>, navHostController: NavHostController = LocalNavHostController.current) {
    // Only VideoCarouselModule entries become playlists, each pairing its resolved title with its
    // query in module order, so two video modules among five yield a two-item list.
    val teamVideoPlaylists = teamConfigVideo.filterIsInstance<HomeModule.VideoCarouselModule>().map { Playlist(it.title.resolve(), it.query) }
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.LocalAppColors.current.surfacePrimary, RectangleShape)
                    .weight(1f),
            contentPadding = PaddingValues(bottom = 24.dp),
        ) {
            // The index given to render is the module's position in the full teamConfigVideo list,
            // counting non-video modules, not its position among the playlists.
            itemsIndexed(teamConfigVideo) { videoIndex, module ->
                module.render(
                    navHostController,
                    ModuleParameters(teamVideoPlaylists, club = club, adUnit = "news_video"),
                    videoIndex,
                )
            }
        }
        // The ad unit path carries the club's lower-cased tri-code.
        AdBannerContent(
            AdUnitSize.BANNER,
            adUnitId = "/YOUR_AD_NETWORK_ID/" + club.triCode.lowercase() + "_" + "example_app_free/news_video",
        )
    }
}

/*
 * Builds one club's home screen as a scrolling list above a fixed ad banner. The list can start
 * with the club's scorecard, followed by a spacer item and then each home module in order. Video
 * carousel modules are also turned into playlists, and every module receives them along with the
 * club and a homepage ad unit. The scroll position returns to the top whenever the club changes.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.domain.LeagueTeam
import app.loading.AdBanner
import app.navigation4.LocalNavHostController
import app.playlist.model.Playlist
import app.schedule.ClubScorecard
import app.ixvenix.resolve
import app.theme.AppTheme
import com.google.android.gms.ads.AdSize

/**
 * navHostController defaults to the controller from the composition local, so callers inside the
 * navigation host can leave it out.
 */
@Composable
fun showHome(
    club: LeagueTeam,
    showCalendar: Boolean,
    modules: List<HomeModule>,
    navHostController: NavHostController = LocalNavHostController.current
) {
    val homeListState = rememberLazyListState()
    // Keyed on club, so the effect reruns and the list jumps back to the first item each time a
    // different club is passed.
    LaunchedEffect(club) {
        homeListState.scrollToItem(index = 0)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Map VideoCarouselModules to Playlists
        val videoPlaylists = modules.filterIsInstance<HomeModule.VideoCarouselModule>().map { videoModule ->
            Playlist(
                title = videoModule.title.resolve(),
                query = videoModule.query
            )
        }

        // weight(1f) gives the list only the height left after the ad banner, which keeps the
        // banner visible below it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.LocalAppColors.current.surfacePrimary, RectangleShape)
                .weight(1f),
            state = homeListState,
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {

            if (showCalendar) {
                item {
                    ClubScorecard(club)
                }
            }

            item(content = BannerSlot.bannerContent)

            // index counts positions within modules only, so the first module gets depth 0 even
            // when the scorecard and spacer come before it.
            itemsIndexed(modules) { index, module ->
                module.render(
                    navHostController = navHostController,
                    moduleParameters = ModuleParameters(
                        adUnit = "homepage",
                        modulePlaylists = videoPlaylists,
                        club = club
                    ),
                    depth = index
                )
            }
        }
        AdBanner.AdBannerContent(
            adUnitId = buildString {
                append("/YOUR_AD_NETWORK_CODE/")
                // A club with triCode "ABC" adds "abc_" before league_app_free/homepage.
                club?.let { append("${it.triCode.lowercase()}_")}
                append("league_app_free/homepage")
            },
            adSize = AdSize.BANNER
        )
    }
}

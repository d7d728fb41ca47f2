/*
 * Shows a playlist of videos under a title bar and above a banner ad, optionally styled for a
 * team. VideoPlaylistScreen logs the screen with analytics parameters, asks CarouselViewModel to
 * load the playlist's query and collects its state. VideoContent picks a view for that state, and
 * VideoList renders the loaded videos. A click logs a ClickEvent, then navigates to a ContentRoute
 * whose label is an ad unit path built from the team.
 */
package app.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import analytics.events.AnalyticsEvent
import analytics.events.BasicScreen
import analytics.events.TextParam
import app.d3.model.D3Entity
import app.domain.LeagueTeam
import app.loading.AdBanner.AdBannerContent
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.navigation3.ContentRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.playlist.model.Playlist
import app.ixvenix.emit
import app.ixvenix.getAppBarBackgroundColor
import app.ixvenix.getTextColor
import app.theme.LocalAppColors
import app.util.AnalyticsViewModel
import app.util.showScreen
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel

@Composable
fun VideoPlaylistScreen(
  analyticsViewModel: AnalyticsViewModel = koinViewModel(),
  viewModel: CarouselViewModel = koinViewModel(),
  navController: NavHostController = LocalNavHostController.current,
  playlist: Playlist,
  team: LeagueTeam?,
) {
  // Without a team, the tri-code falls back to "league" and the team id to 0, so league-wide
  // playlists still send every parameter.
  val params =
    listOf(
      TextParam.ContentIdParam(playlist.query.path),
      TextParam.ContentTypeParam("video playlist"),
      TextParam.TriCodeParam(team?.triCode ?: "league"),
      TextParam.TeamIdParam(team?.nhlId ?: 0),
    )

  showScreen(BasicScreen(playlist.title, params)) {
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, this runs once when the content enters composition, not on each
    // recomposition, so the Load event is emitted a single time per visit; the view model's scope
    // is passed along with it.
    LaunchedEffect(Unit) {
      viewModel.events.emit(CarouselEvent.Load(playlist.query), viewModel.viewModelScope)
    }

    Column(modifier = Modifier.fillMaxSize()) {
      // With a team, the bar takes the team's colours. The back icon reuses the team text colour,
      // and only without a team does it use the utility colour.
      val titleBackground = team?.getAppBarBackgroundColor() ?: LocalAppColors.current.surfacePrimary
      val titleColor = team?.getTextColor() ?: LocalAppColors.current.textPrimary
      val titleDividerColor = team?.getTextColor() ?: LocalAppColors.current.utilityPrimary

      SimpleTitleAppBar(
        title = playlist.title,
        backgroundColor = titleBackground,
        textColor = titleColor,
        navigationColor = titleDividerColor,
        navigationIcon = {
          IconButton(onClick = { navController.navigateUp() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        },
      )

      // The weight of 1f gives the content all height left between the app bar and the banner,
      // which keeps the banner at the bottom.
      VideoContent(
        state = state,
        modifier = Modifier.weight(1f),
        onClickItem = { entity, position ->
          analyticsViewModel.logEvent(
            AnalyticsEvent.ClickEvent(position, playlist.title, entity, team),
          )
          val adUnit =
            buildString {
              // For a team with tri-code "ABC" this yields the prefix followed by
              // "abc_league_app_free/news_video"; without a team the lowercase tri-code segment is
              // left out.
              append("/YOUR_AD_NETWORK_CODE/")
              if (team != null) {
                append("${team.triCode.lowercase()}_")
              }
              append("league_app_free/news_video")
            }

          navController.navigateTo(
            ContentRoute(
              d3Entity = entity,
              club = team,
              category = playlist.idString(),
              tags = listOf(playlist),
              label = adUnit,
            ),
          )
        },
      )

      // Uses the same prefix and team segment as the click label, but ends in "video" rather than
      // "news_video".
      AdBannerContent(
        adSize = AdSize.BANNER,
        adUnitId =
          buildString {
            append("/YOUR_AD_NETWORK_CODE/")
            if (team != null) {
              append("${team.triCode.lowercase()}_")
            }
            append("league_app_free/video")
          },
      )
    }
  }
}

@Composable
fun VideoList(
  videos: List<D3Entity>,
  onClickItem: (item: D3Entity, position: Int) -> Unit,
  modifier: Modifier,
) {
  LazyColumn(
    modifier =
    modifier
      .background(LocalAppColors.current.surfacePrimary, RectangleShape)
      .padding(horizontal = 12.dp),
  ) {
    // Each video gets 16 dp above and below its card and then a 1 dp divider, including after the
    // last item; the index is handed to VideoCard with the click callback, and the screen logs it
    // as the click position.
    itemsIndexed(videos) { index, video ->
      Spacer(modifier = Modifier.height(16.dp))
      VideoCard(video, index, onClickItem)
      Spacer(modifier = Modifier.height(16.dp))
      HorizontalDivider(
        thickness = 1.dp,
        color = LocalAppColors.current.borderTransparent,
      )
    }
  }
}

@Composable
fun VideoContent(
  state: CarouselState,
  modifier: Modifier,
  onClickItem: (item: D3Entity, position: Int) -> Unit,
) {
  // IdleState shows a padded progress indicator, Error shows its message as plain text, Loaded
  // shows the list, and any other state renders nothing.
  when (state) {
    CarouselState.IdleState -> {
      ProgressIndicator(
        background = LocalAppColors.current.surfacePrimary,
        modifier = modifier
          .padding(vertical = 24.dp)
          .fillMaxSize(),
      )
    }
    is CarouselState.Error -> {
      Text(state.errorMessage)
    }
    is CarouselState.Loaded -> VideoList(state.videoList, onClickItem, modifier)
    else -> {}
  }
}

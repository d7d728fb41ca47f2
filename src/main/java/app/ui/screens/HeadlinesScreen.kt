/*
 * Renders a list of headlines for a story collection, which may be tied to a team. HeadlinesScreen
 * passes a BasicScreen with analytics parameters taken from the route params to showScreen. Inside
 * showScreen's content it collects the view model's UI state and sends a single Load action built
 * from the same params. ArticleHeader colours the app bar from the team held in the state.
 * StateContent picks a view for the loading, error or loaded state, and HeadlinesList draws each
 * entity as a video card or a headline item that logs a click and then navigates.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel

import analytics.events.AnalyticsEvent.ClickEvent
import analytics.events.BasicScreen
import analytics.events.TextParam.ContentIdParam
import analytics.events.TextParam.ContentTypeParam
import analytics.events.TextParam.TeamIdParam
import analytics.events.TextParam.TriCodeParam

import app.obrera.HeadlineItem
import app.carousel.CollectionAction
import app.carousel.TeamViewModel
import app.d3.model.D3ContentType
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import app.headlines.TeamHeadlinesState
import app.loading.AdBanner
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.navigation3.ContentRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.theme.AppTheme
import app.util.AnalyticsViewModel
import app.util.showScreen
import app.carousel2.VideoCard
import app.playlist.model.Playlist
import app.ixvenix.emit
import app.ixvenix.getAppBarBackgroundColor
import app.ixvenix.getTextColor
import app.domain.LeagueTeam
import androidx.navigation.NavHostController
import navigation.routes.StoryListDestination.StoryListParams
import com.obdezo.gc1112.free.R

@Composable
fun HeadlinesScreen(
    params: StoryListParams,
    viewModel: TeamViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    val textToShow = params.title
    val id = params.collectionQuery.path
    val team = params.team
    // Without a team, the analytics parameters fall back to the tri-code "nhl" and team id 0. The
    // content id is the collection query's path.
    val triCodeParam = team?.triCode ?: "nhl"
    val contentIdParam = team?.nhlId ?: 0
    showScreen(
        screen = BasicScreen(
            textToShow,
            listOf(
                ContentIdParam(id),
                ContentTypeParam("story list"),
                TriCodeParam(triCodeParam),
                TeamIdParam(contentIdParam),
            ),
        ),
    ) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keying LaunchedEffect on Unit makes the Load action go out once while this composable
        // stays in composition, not on every recomposition. The action and viewModelScope are both
        // handed to emit.
        LaunchedEffect(Unit) {
            viewModel.events.emit(
                CollectionAction.Load(
                    params.collectionQuery,
                    params.title,
                    params.team,
                ),
                viewModel.viewModelScope,
            )
        }

        // The header comes first and the banner last. StateContent gets weight(1f), so it fills
        // whatever height is left and keeps the banner at the bottom of the column.
        Column(modifier = Modifier.fillMaxSize().background(AppTheme.LocalAppColors.current.surfaceSecondary)) {
            ArticleHeader(navController, state)
            StateContent(
                state = state,
                navController = navController,
                modifier = Modifier
                    .weight(1f),
                params = params,
            )
            // The banner uses a fixed ad unit path, whatever collection or team is shown.
            val adUnitId = "/AD_UNIT_PATH/latest_topic"
            AdBanner.AdBannerContent(AdSize.BANNER, adUnitId)
        }
    }
}

/**
 * Draws one row per entity in the list order. The row's index is passed to the card and comes back
 * as the click position, which is logged with the screen title and team before navigating.
 */
@Composable
private fun HeadlinesList(
    headlines: List<D3Entity>,
    navController: NavHostController,
    modifier: Modifier,
    params: StoryListParams,
    analyticsViewModel: AnalyticsViewModel = koinViewModel(),
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 12.dp),
    ) {
        // Each row adds 16dp of space above and below its card, then a 1dp divider. The divider is
        // drawn after the last row too.
        items(
            count = headlines.size,
        ) { index ->
            val headline = headlines[index]
            Spacer(modifier = Modifier.height(16.dp))
            // Video entities open the player with a must-watch playlist attached
            if (headline.contentType == D3ContentType.CUSTOM_ENTITY && headline.entityCode == "video") {
                // The playlist is built inside the row for each video entity. Its idString becomes
                // the route category, and it is passed as the only tag.
                val playlist = Playlist(
                    stringResource(R.string.must_watch),
                    D3CollectionQuery("sel-nhl-default-video"),
                )
                VideoCard(video = headline, index = index) { video, position ->
                    analyticsViewModel.logEvent(ClickEvent(position, params.title, video, params.team))
                    navController.navigateTo(ContentRoute(video, title = params.title, category = playlist.idString(), tags = listOf(playlist)))
                }
            } else {
                // Entities that are not videos navigate with only the item and the title, with no
                // category or tags.
                HeadlineItem(headline, index) { item, position ->
                    analyticsViewModel.logEvent(ClickEvent(position, params.title, item, params.team))
                    navController.navigateTo(
                        ContentRoute(item, title = params.title),
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider(thickness = 1.dp, color = AppTheme.LocalAppColors.current.borderTransparent)
        }
    }
}

@Composable
private fun ArticleHeader(
    navController: NavHostController,
    state: TeamHeadlinesState,
) {
    // The team colours apply only when getTeam() returns a LeagueTeam. A null team or any other
    // type falls back to the theme's app bar colours.
    val bkgColor = (state.getTeam() as? LeagueTeam)?.getAppBarBackgroundColor() ?: AppTheme.LocalAppColors.current.surfacePrimary
    val textColor = (state.getTeam() as? LeagueTeam)?.getTextColor() ?: AppTheme.LocalAppColors.current.textPrimary
    // With a team, the navigation icon takes the same colour as the title text. Without one, it
    // uses the theme's utility colour instead.
    val iconColor = (state.getTeam() as? LeagueTeam)?.getTextColor() ?: AppTheme.LocalAppColors.current.utilityPrimary
    SimpleTitleAppBar(
        title = state.title,
        backgroundColor = bkgColor,
        textColor = textColor,
        navigationColor = iconColor,
        navigationIcon = { TopBarContent(navController)() },
    )
}

@Composable
private fun StateContent(
    state: TeamHeadlinesState,
    navController: NavHostController,
    modifier: Modifier,
    params: StoryListParams,
) {
    // States other than Loading, Error and Loaded fall through to else, which draws nothing, so
    // the weighted area stays empty.
    when (state) {
        is TeamHeadlinesState.Loading -> {
            // The weighted modifier is padded 24dp vertically and filled. The spinner then sits on
            // the primary surface colour, set against the column's secondary background.
            ProgressIndicator(
                modifier.padding(vertical = 24.dp).fillMaxSize(),
                background = AppTheme.LocalAppColors.current.surfacePrimary,
            )
        }

        is TeamHeadlinesState.Error -> {
            // The error view is sized with the weighted modifier passed in. It shares the weight
            // given to the loading and loaded states.
            ErrorWithRetry(modifier.fillMaxSize())
        }

        is TeamHeadlinesState.Loaded -> {
            // The loaded list gets the weighted modifier as passed in. HeadlinesList adds only its
            // own 12dp horizontal padding.
            HeadlinesList(
                params = params,
                headlines = state.headlines,
                navController = navController,
                modifier = modifier,
            )
        }

        else -> {}
    }
}

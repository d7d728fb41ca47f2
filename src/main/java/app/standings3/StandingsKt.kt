/*
 * Builds the standings screen in Compose. StandingsScreen collects the view model's state and
 * stacks a top bar (StandingsBody) above a tab section (StandingsTabSection). The tab section owns
 * the selected tab index and asks for one refresh when it first enters composition. It then shows
 * an error, loading or loaded view based on the state. Loaded content goes to StandingsContent,
 * which wraps the chosen tab's screen in pull-to-refresh and overlays an ad banner. User actions
 * flow back through the view model's dispatch, and the top bar's menu toggles a local flag that
 * opens a full-height bottom sheet.
 */
package app.standings3

import analytics.events.NavItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.standings.model.StandingsAction
import app.standings.model.TabRowItem
import app.standings.state.StandingsState
import app.standings5.StandingsViewModel
import app.conference.StateScreen
import app.loading.AdBanner.AdBannerContent
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.loading.PullToRefresh
import app.loading.TopAppBar
import app.navigation4.LocalNavHostController
import app.standings.ui.StatefulContent
import app.standings4.StandingsScreens
import app.theme.AppTheme.LocalAppColors
import app.theme.AppTheme.LocalAppTypography
import app.util.showScreen
import com.obdezo.gc1112.free.R
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel

/**
 * Draws the screen for tabIndex 0 to 3 under pull-to-refresh, and a pull sends
 * StandingsAction.Refresh through onAction. An index outside 0..3 matches no branch of the when,
 * so only the banner is drawn.
 */
@Composable
fun StandingsContent(
    tabIndex: Int,
    state: StandingsState.LoadedState,
    onAction: (StandingsAction) -> Unit,
) {
    PullToRefresh(
        onRefresh = { onAction(StandingsAction.Refresh) },
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Each branch receives the same loaded state, so switching tabs only changes which
            // screen renders it and does not trigger a reload.
            when (tabIndex) {
                0 -> StandingsScreens.StandingsScreen(state)
                1 -> StatefulContent(state)
                2 -> StateScreen(state)
                3 -> app.league.standings.StandingsScreens.RenderState(state)
            }
            // The banner comes after the tab screen inside the Box, so it is drawn on top of it,
            // pinned to the top centre with a solid surface background and 1 dp of top padding.
            AdBannerContent(
                adSize = AdSize.BANNER,
                adUnitId = "/0000000000/example_app/standings",
                modifier =
                    Modifier
                        .padding(top = 1.dp)
                        .background(LocalAppColors.current.surfacePrimary, RectangleShape)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
fun StandingsScreen(viewModel: StandingsViewModel = koinViewModel(),) {
    showScreen(NavItem.Standings) {
        // The delegated read makes this block recompose whenever the view model emits a new state,
        // and collection pauses while the lifecycle is below STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The bar is placed first, so the Column puts it above the tab row and content.
            StandingsBody(state)
            StandingsTabSection(viewModel, state)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandingsBody(
    state: StandingsState,
    navController: NavHostController = LocalNavHostController.current,
) {
    // The back button appears only for loaded or loading states whose isFullTab is false. An error
    // state never shows it, and a click pops the navigation back stack.
    val showBackButton =
        (state is StandingsState.LoadedState && !state.isFullTab) ||
            (state is StandingsState.LoadingState && !state.isFullTab)
    val navIcon: (@Composable BoxScope.() -> Unit)? =
        if (showBackButton) {
            {
                IconButton(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier,
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription =
                            stringResource(
                                R.string.content_description_standings_back,
                            ),
                    )
                }
            }
        } else {
            null
        }

    // This holder is shared by the menu action and the bottom sheet. It is plain remember, so it
    // survives recomposition but resets to false when the screen leaves composition.
    val expanded = remember { mutableStateOf(false) }

    TopAppBar(
        titleContent = TopBarLambdas.tabTitle,
        modifier = Modifier.padding(start = 16.dp),
        navigationIcon = navIcon,
        actions = { with(remember(expanded) { ExpandMenuLambda(expanded) }) { invoke() } },
    )
    // The sheet exists only while the flag is true, and dismissing it sets the flag back to false,
    // which removes it. Its height is the current screen height, and skipPartiallyExpanded makes
    // it open fully.
    if (expanded.value) {
        ModalBottomSheet(
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .height(
                    LocalConfiguration.current.screenHeightDp.dp,
                ),
            sheetState =
                rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = LocalAppColors.current.surfaceSecondary,
            content = TopBarLambdas.bottomSheet,
        )
    }
}

@Composable
fun StandingsTabSection(
    viewModel: StandingsViewModel,
    state: StandingsState,
) {
    // Starts at index 1, the wildcard tab, so the first loaded view is StatefulContent rather than
    // the division screen.
    val selectedTabIndex = remember { mutableStateOf(1) }
    // The Unit key runs this once each time the section enters composition, not on every
    // recomposition or state change.
    LaunchedEffect(Unit) {
        viewModel.dispatch(StandingsAction.Refresh)
    }
    // The list order must match the when in StandingsContent: 0 division, 1 wildcard, 2
    // conference, 3 league. A new tab also needs a branch there, or it shows only the banner.
    val tabItems =
        listOf(
            TabRowItem(
                title =
                    stringResource(
                        R.string.standings_division_tab_row,
                    ),
            ),
            TabRowItem(
                title =
                    stringResource(
                        R.string.standings_wildcard_tab_row,
                    ),
            ),
            TabRowItem(
                title =
                    stringResource(
                        R.string.standings_conference_tab_row,
                    ),
            ),
            TabRowItem(
                title =
                    stringResource(
                        R.string.standings_league_tab_row,
                    ),
            ),
        )

    // The indicator looks up tabPositions by the selected index, so that index must stay within
    // the tab list. The empty divider removes the line under the row.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.value,
        modifier = Modifier.fillMaxWidth(),
        containerColor = LocalAppColors.current.surfacePrimary,
        contentColor = LocalAppColors.current.textPrimary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier =
                    Modifier.tabIndicatorOffset(
                        tabPositions[selectedTabIndex.value],
                    ),
                color = LocalAppColors.current.textPrimary,
            )
        },
        divider = {},
        tabs = {
            tabItems.forEachIndexed { index, item ->
                Tab(
                    selected = index == selectedTabIndex.value,
                    onClick = { selectedTabIndex.value = index },
                    text = {
                        Text(
                            text = item.title,
                            style = LocalAppTypography.current.bodyMedium(FontWeight.Black),
                        )
                    },
                )
            }
        },
    )
    // These branches cover error, loaded and loading states. A state of any other kind draws
    // nothing below the tabs, and the retry button sends the same Refresh action as the initial
    // effect.
    if (state is StandingsState.ErrorState) {
        ErrorWithRetry(
            modifier = Modifier.fillMaxSize(),
            onTryAgain = { viewModel.dispatch(StandingsAction.Refresh) },
        )
    } else if (state is StandingsState.LoadedState) {
        // Passing viewModel::dispatch as onAction routes pull-to-refresh to the same dispatch used
        // by the effect and the retry button.
        StandingsContent(selectedTabIndex.value, state, viewModel::dispatch)
    } else if (state is StandingsState.LoadingState) {
        ProgressIndicator(modifier = Modifier.fillMaxSize())
    }
}

/*
 * Builds the stats screen: StatsContent loads data once, collects the view model's UI state and
 * lays out the top bar, tab row, tab body and an ad banner, with a filter panel that slides up
 * over them. The selected tab lives in one saveable integer state that StatsContent owns and
 * shares with StatsTabs, which writes it on clicks, and with the filter panel. Every change of
 * that index is forwarded to the view model through onTabSelected. System back and the bar's arrow
 * both dispatch ItemClearedState, and navigation items emitted by the view model become
 * NavHostController calls inside StatsScreen.
 */
package app.stats3

import analytics.events.StatsGoaliesScreen
import analytics.events.StatsSkatersScreen
import analytics.events.StatsTeamsScreen
import analytics.events.StatsUnknownTabScreen
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdezo.gc1112.free.R
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.loading.AdBanner.AdBannerContent
import app.loading.ClickableIcon
import app.loading.TopAppBar
import app.ixvenix.collectAsEffect
import com.google.android.gms.ads.AdSize
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.res.stringResource as localizedString
import app.stats.SeasonType
import ui.state.LoadState
import ui.state.StatsAction
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.showScreen
import app.stats.state.ScreenViewModel

/**
 * Draws only the top bar. The filter icon always passes an empty list, and the callback from
 * StatsContent ignores the argument and just opens the panel.
 */
@Composable
fun StatsScreen(
    navController: NavHostController = LocalNavHostController.current,
    viewModel: ScreenViewModel = koinViewModel(),
    state: LoadState,
    onFilterClick: (List<Int>) -> Unit,
) {
    // Each item emitted by navigationEvents becomes a navigateTo call on the controller passed in.
    viewModel.navigationEvents.collectAsEffect { navigationItem ->
        navController.navigateTo(navigationItem)
    }
    TopAppBar(
        titleContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = localizedString(R.string.stats_header),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = LocalAppTypography.current.bodyMedium(FontWeight.Bold)
                )
                if (state is LoadState.Loaded) {
                    // The subtitle appears only once data is loaded. PLAYOFFS picks the playoffs
                    // format string, and any other stage uses the regular-season one; both are
                    // filled with seasonFormatted.
                    val text = if (state.stage == SeasonType.PLAYOFFS) {
                        LocalContext.current.getString(R.string.stats_playoffs, state.seasonFormatted)
                    } else {
                        LocalContext.current.getString(R.string.stats_regular_season, state.seasonFormatted)
                    }
                    Text(
                        text = text,
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold)
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { viewModel.onAction(StatsAction.ItemClearedState) }
            ) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            ClickableIcon(
                iconPainter = painterResource(R.drawable.ic_tune),
                onClick = { onFilterClick(emptyList()) },
            )
        }
    )
}

@Composable
fun StatsContent(
    viewModel: ScreenViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    // This is plain remember, unlike tabIndex, so an open filter panel does not survive a
    // configuration change.
    val showFilters = remember { mutableStateOf(false) }
    // Keyed on Unit, so load runs once when StatsContent enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    DisposableEffect(Unit) {
        onDispose { }
    }
    // Sends the same action as the arrow in the top bar, so both ways back behave alike.
    BackHandler {
        viewModel.onAction(StatsAction.ItemClearedState)
    }
    // rememberSaveable keeps the chosen tab across configuration changes. It starts at 0, the
    // Skaters tab.
    val tabIndex = rememberSaveable { mutableIntStateOf(0) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives this column all the height the banner leaves, which keeps the
            // banner pinned at the bottom.
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                StatsScreen(
                    navController = navController,
                    state = state,
                    onFilterClick = { showFilters.value = true },
                )
                // Relaunches whenever the index changes, including on first composition. The view
                // model therefore hears about the initial tab 0 and about any clamp made in
                // StatsTabs.
                LaunchedEffect(tabIndex.value) {
                    viewModel.onTabSelected(tabIndex.intValue)
                }
                StatsTabs(state, tabIndex)
                // The trailing lambda repeats the onTabSelected call for the tab that is already
                // selected.
                StatsState(state) { viewModel.onTabSelected(tabIndex.intValue) }
            }
            AdBannerContent(AdSize.BANNER, "/0000000000/example_app/stats")
        }
        // Filter panel slides in from the bottom over the content
        AnimatedVisibility(
            visible = showFilters.value,
            enter = slideInVertically(tween(200)) { it },
            exit = slideOutVertically(tween(200)) { it },
        ) {
            // The panel gets the same state objects rather than copies of their values, so any
            // writes it makes reach StatsContent. The { it } offsets above start and end the slide
            // a full panel height below, over 200 ms.
            FilterPanelAnimation(
                filterVisible = showFilters,
                tabIndex = tabIndex,
                viewModel = viewModel,
            )
        }
    }
}

@Composable
fun StatsTabs(state: LoadState, tabIndex: MutableState<Int>) {
    val tabs = mutableListOf(
        localizedString(R.string.stats_skaters),
        localizedString(R.string.stats_goalies)
    )
    // && binds tighter than ||, so the Teams tab shows while loading or once loaded with hasTeams;
    // a Loaded state without teams gives only two tabs, and a tabIndex of 2 kept from before then
    // is moved back to the last tab.
    if (state is LoadState.Loaded && state.showTeamsTab || state is LoadState.Loading) {
        tabs.add(localizedString(R.string.stats_teams))
    }
    // Effects run after composition, so the clamp lands one frame late. The index can still be 2
    // for a frame after the Teams tab disappears.
    LaunchedEffect(tabs.size) {
        if (tabIndex.value > tabs.lastIndex) tabIndex.value = tabs.lastIndex
    }
    // The selected tab is reported as the current analytics screen
    showScreen(
        when (tabIndex.value) {
            0 -> StatsSkatersScreen.statsSkaters
            1 -> StatsGoaliesScreen.statsGoalies
            2 -> StatsTeamsScreen.statsTeams
            else -> StatsUnknownTabScreen.unknownTab
        }
    ) {
        TabRow(
            selectedTabIndex = tabIndex.value.coerceAtMost(tabs.lastIndex),
        ) {
            tabs.forEachIndexed { index, title ->
                val isSelected = (tabIndex.value == index)
                Tab(
                    selected = isSelected,
                    onClick = {
                        tabIndex.value = index
                    },
                    text = {
                        Text(
                            text = title,
                            style = LocalAppTypography.current.bodyMedium(
                                if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                            )
                        )
                    }
                )
            }
        }
    }
}

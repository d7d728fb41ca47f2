/*
 * Shows one club's screen. ClubRoute collects the ViewModel's state, sends a load action for the
 * club and turns the ViewModel's events into navigation calls, then shows a loading, tabbed or
 * error view. ClubTabs builds a tab row from the loaded tab config and shows the content of the
 * selected tab, each wrapped in showScreen with a NavItem. A tab click goes back to the ViewModel
 * as SelectTabAction, so the highlighted tab and the content change only when a new Loaded state
 * comes back.
 */
package app.obrera

import analytics.events.NavItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.ClubScreenState
import app.carousel.ClubViewModel
import app.carousel.ScreenAction
import app.carousel.TeamSection
import app.domain.LeagueTeam
import app.home.showHome
import app.home.showLink
import app.loading.ErrorMessage
import app.loading.ProgressIndicator
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.util.showScreen
import app.clubtickets.TicketsScreen
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import androidx.lifecycle.viewModelScope
import app.domain.shortName
import app.ixvenix.resolve
import app.ixvenix.getAppBarBackgroundColor as tabBarColor
import app.ixvenix.getTextColor as tabIndicatorColor
import app.ixvenix.getTextColor as tabTextColor
import app.theme.AppTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import schedule2.ClubScheduleTab
import com.obdezo.gc1112.free.R
import androidx.compose.ui.res.stringResource

/**
 * Route composable that wires ClubViewModel to UI.
 *
 * Handles:
 * - State collection
 * - Initial load dispatch
 * - Navigation events
 *
 * @param club The club to display
 * @param deepLinkTab Optional tab identifier for deep linking
 * @param navHostController Controller used for navigation events
 * @param viewModel ViewModel for state management (defaults to Koin injection)
 */
@Composable
fun ClubRoute(
    club: LeagueTeam,
    deepLinkTab: String? = null,
    navHostController: NavHostController = LocalNavHostController.current,
    viewModel: ClubViewModel = koinViewModel()
) {
    // Collecting with the lifecycle means the state is only gathered while the lifecycle is
    // active, and each new value recomposes the when below.
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    // The effect is keyed on club alone, so LoadAction is sent again when the club changes, while
    // a new deepLinkTab with the same club does not trigger a reload.
    LaunchedEffect(club) {
        viewModel.intents.emit(ScreenAction.LoadAction(club, deepLinkTab), viewModel.viewModelScope)
    }
    // Each value from viewModel.events is passed to navigateTo on the given controller.
    viewModel.events.collectAsEffect { navHostController.navigateTo(it) }

    // Render based on state
    when (val state = screenState) {
        // Loading covers the whole area with a progress indicator.
        ClubScreenState.Loading -> {
            ProgressIndicator(Modifier.fillMaxSize())
        }

        is ClubScreenState.Loaded -> {
            // Every action from the tabs, such as a tab selection, is forwarded into
            // viewModel.intents with the same scope as the initial load.
            ClubTabs(
                club = club,
                loadedState = state,
                onAction = { viewModel.intents.emit(it, viewModel.viewModelScope) }
            )
        }

        // Idle is shown as an error message, and any other state falls to the empty else branch
        // and draws nothing.
        ClubScreenState.Idle -> {
            ErrorMessage(Modifier.fillMaxSize())
        }

        else -> {}
    }
}

/**
 * selectedTab is used directly to index both tabPositions and tabsConfig, so it must be a valid
 * index into tabsConfig or this composable throws.
 */
@Composable
private fun ClubTabs(
    club: LeagueTeam,
    loadedState: ClubScreenState.Loaded,
    onAction: (ScreenAction) -> Unit
) {
    val tabIndex = loadedState.selectedTab
    val tabsConfig = loadedState.teamConfig.tabsConfig
    // These ticket types are later passed unchanged to TicketsScreen.
    val clubModules = loadedState.teamConfig.ticketsConfig.map { it.type }
    // This runs on every recomposition, whichever tab is selected, and first() requires
    // ticketsConfig to have at least one entry. Only the first entry's orderUrl is kept, and a
    // null one becomes an empty string.
    val clubUrl = loadedState.teamConfig.ticketsConfig.map { it.orderUrl ?: "" }.first()

    Column {
        // Tab bar
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            containerColor = club.tabBarColor(),
            contentColor = AppTheme.colors.textPrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                    color = club.tabIndicatorColor()
                )
            },
            divider = {}
        ) {
            // Tabs follow the order of tabsConfig, and a click sends that position in
            // SelectTabAction without changing tabIndex locally.
            tabsConfig.forEachIndexed { index, rowItem ->
                Tab(selected = tabIndex == index,
                    onClick = { onAction(ScreenAction.SelectTabAction(index)) }) {
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The section's title is resolved here into the text the tab shows.
                        val title = rowItem.title.resolve()
                        // The selected tab uses the bold displayLarge style and the others the
                        // medium displayMedium style. maxLines = 1 keeps each title on one line.
                        Text(
                            text = title,
                            style = if (tabIndex == index)
                                AppTheme.typography.displayLarge(FontWeight.Bold)
                            else
                                AppTheme.typography.displayMedium(FontWeight.Medium),
                            color = club.tabTextColor(),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            maxLines = 1)
                    }
                }
            }
        }

        // Selected tab content
        Box {
            // The content shown depends on the type of the selected section. A section type with
            // no branch here gets the empty scrollable box at the end.
            when (val config = tabsConfig[tabIndex]) {
                is TeamSection.LatestSection -> {
                    // Each branch wraps its content in showScreen with a NavItem built from a
                    // fixed name and the club.
                    showScreen(screen = NavItem.TeamNavItem.TeamLatestNav("latest", club)) {
                        showHome(
                            club,
                            loadedState.teamConfig.showCalendar,
                            loadedState.teamConfig.latestConfig)
                    }
                }
                is TeamSection.RosterSection -> {
                    showScreen(screen = NavItem.TeamNavItem.TeamRosterNav("roster", club)) {
                        // MONTREAL_CANADIENS and OTTAWA_SENATORS use the French roster URL string,
                        // and every other club uses the default one. Both are formatted with the
                        // club's shortName.
                        when (club) {
                            LeagueTeam.MONTREAL_CANADIENS, LeagueTeam.OTTAWA_SENATORS ->
                                showLink(stringResource(R.string.clubs_roster_url_fr, club.shortName))
                            else ->
                                showLink(stringResource(R.string.clubs_roster_url, club.shortName))
                        }
                    }
                }
                is TeamSection.ScheduleSection -> {
                    showScreen(screen = NavItem.TeamNavItem.TeamScheduleNav("schedule", club)) {
                        ClubScheduleTab(club)
                    }
                }
                is TeamSection.VideoSection -> {
                    showScreen(screen = NavItem.TeamNavItem.TeamVideoNav("video", club)) {
                        TeamVideoList(club, loadedState.teamConfig.videosConfig)
                    }
                }
                is TeamSection.TicketsSection -> {
                    showScreen(screen = NavItem.TeamNavItem.TeamTicketsNav("tickets", club)) {
                        // TicketsScreen receives all ticket types and only the URL taken from the
                        // first tickets entry.
                        TicketsScreen.show(club, clubModules, clubUrl)
                    }
                }
                is TeamSection.WebviewSection -> {
                    val url = config.url
                    when (club) {
                        LeagueTeam.OTTAWA_SENATORS -> {
                            // Only the language of the first entry in the current locale list is
                            // checked, so "fr" in a list such as fr-CA, en-US picks the French
                            // URL.
                            val locale = LocaleList.current[0].language
                            val frenchUrl = url.replace("club.example/", "club.example/fr/")
                            // The section's identifier, lowercased, becomes the NavItem name, so
                            // "Shop" is recorded as "shop".
                            showScreen(screen = NavItem.TeamNavItem.TeamLinkNav(config.identifier.lowercase(), club)) {
                                showLink(if (locale == "fr") frenchUrl else url)
                            }
                        }
                        else -> {
                            // For clubs other than Ottawa, the section's URL is opened as given,
                            // with no locale check.
                            showScreen(screen = NavItem.TeamNavItem.TeamLinkNav(config.identifier.lowercase(), club)) {
                                showLink(url)
                            }
                        }
                    }
                }
                else -> {
                    // This fallback draws an empty box that fills the area and can scroll
                    // vertically.
                    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
                }
            }
        }
    }
}

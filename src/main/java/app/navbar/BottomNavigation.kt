/*
 * Shows a bottom navigation bar for the given tabs, but only while the current destination is one
 * of the tab routes or a route that starts with "home". The back stack is observed as state, so
 * every navigation recomposes the bar, and the visibility check is remembered per destination. A
 * tab is highlighted when any destination in the current hierarchy has its route. Tapping a tab
 * logs an analytics click unless that tab is already the current route, then navigates and clears
 * the back stack.
 */
package app.navbar

import analytics.events.AnalyticsEvent
import analytics.events.EventParam
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation4.LocalNavHostController
import app.tabs.TabItem
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.getColors
import app.util.AnalyticsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The controller defaults to the composition-local one and the view model comes from Koin, so
 * callers usually pass only tabs.
 */
@Composable
fun showBottomNav(
    tabs: List<TabItem>,
    navController: NavHostController = LocalNavHostController.current,
    viewModel: AnalyticsViewModel = koinViewModel()
) {
    // Collected as state, so a navigation change recomposes this function and refreshes both
    // visibility and selection.
    val currentNavBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = currentNavBackStackEntry?.destination

    // Keyed only on currentDestination, so a new tabs list arriving with the same destination
    // keeps the earlier result.
    val shouldShowNavigationBar = remember(currentDestination) {
        val route = currentDestination?.route

        // Check if we're on a main tab
        val isMainTab = tabs.map { it.route }.contains(route)

        // Check if we're on the home route or one of its children
        val isHomeRoute = route?.startsWith("home") == true

        // Example: "home/details" shows the bar through the prefix even if no tab uses it, while a
        // null route fails both checks and hides it.
        isMainTab || isHomeRoute
    }

    if (shouldShowNavigationBar) {
        val appColors = LocalAppColors.current

        NavigationBar(
            modifier = Modifier.shadow(
                elevation = 8.dp,
                spotColor = appColors.surfaceInverted,
                ambientColor = appColors.surfaceInverted
            ),
            containerColor = appColors.surfacePrimary,
            contentColor = appColors.textPrimary,
        ) {
            tabs.forEach { tabItem ->
                // Pre-compute colors once per tab
                val navigationItemColors = NavigationBarItemDefaults.colors(
                    selectedIconColor = getColors().textPrimary,
                    selectedTextColor = getColors().textPrimary,
                    indicatorColor = getColors().surfaceSecondary,
                    unselectedIconColor = getColors().textSecondary,
                    unselectedTextColor = getColors().textSecondary,
                )

                // Checking the whole hierarchy keeps a tab highlighted while a destination nested
                // under it is showing.
                NavigationBarItem(
                    selected = currentDestination?.hierarchy?.any { it.route == tabItem.route } == true,
                    onClick = {
                        if (currentDestination?.route != tabItem.route) {
                            // Only the log is skipped when the current tab is tapped again; the
                            // navigate call below still runs.
                            viewModel.logEvent(
                                AnalyticsEvent.SectionEvent(
                                    name = "navigation_click",
                                    params = listOf(
                                        EventParam.StringParam("nav_type", "main_nav"),
                                        EventParam.StringParam("click_text", tabItem.title.lowercase()),
                                    )
                                )
                            )
                        }

                        navController.navigate(tabItem.route) {
                            // Inclusive popping removes the start destination too, so only the
                            // chosen tab is left on the back stack.
                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = true
                            }
                            // Stops a repeated tap from stacking a second copy of a destination
                            // that is already on top.
                            launchSingleTop = true
                        }
                    },
                    icon = {
                        Icon(
                            painter = painterResource(tabItem.icon),
                            contentDescription = null
                        )
                    },
                    label = {
                        Text(
                            text = tabItem.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.titleLarge(FontWeight.Medium)
                        )
                    },
                    colors = navigationItemColors
                )
            }
        }
    }
}

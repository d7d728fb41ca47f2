/*
 * Compose helpers that log screen-view analytics. showScreen logs the view and then renders its
 * content. trackScreenView does the logging through a keyed effect.
 */
package app.util

import analytics.events.AnalyticsEvent
import analytics.events.NavItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.androidx.compose.koinViewModel

@Composable
fun showScreen(
    screen: NavItem,
    viewModel: AnalyticsViewModel = koinViewModel(),
    content: @Composable () -> Unit,
) {
    trackScreenView(screen, viewModel)
    content()
}

@Composable
fun trackScreenView(
    screen: NavItem,
    viewModel: AnalyticsViewModel = koinViewModel(),
) {
    // Keyed on screen, so recompositions with the same screen don't log again; a new screen
    // restarts the effect and logs once.
    LaunchedEffect(screen) {
        viewModel.logEvent(AnalyticsEvent.ScreenViewEvent(screen))
    }
}

/*
 * Builds the app's root screen, which draws nothing until a view model obtained through Koin
 * reports a Loaded navigation state. Once it is loaded, the screen fires its callback and lays out
 * a scaffold. The scaffold holds a bottom bar built from the loaded tabs, a snackbar host fed by
 * the loaded snackbar provider, and a navigation host whose graph is assembled from each feature's
 * destination builders. The nav controller comes from a composition local set by the wrapper
 * around the scaffold.
 */
package app.main.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import browser.browserDestinations
import app.ixvenix.collectAsEffect
import errors.errorDestinations
import home.homeDestinations
import app.navbar.showBottomNav
import app.navigation4.LocalNavHostController as LocalNavController
import app.navigation4.NavHost as ProvideNavController
import playoffs.playoffsDestinations
import routes.routeDestinations
import scores.scoresDestinations
import settings.settingsDestinations
import start.startDetailDestinations
import start.startExtraDestination
import start.startScreen
import stats.statsDestinations

@Composable
fun MainScreenContent(onScreenLoaded: () -> Unit) {
    val navigationViewModel: NavigationViewModel = koinViewModel()
    val state by navigationViewModel.state.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        navigationViewModel.handleViewAction(ViewAction.Start)
    }
    // This also fires on the first resume, so Start can reach the view model twice at startup.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        navigationViewModel.handleViewAction(ViewAction.Start)
    }
    // Returning early keeps everything below, including the loaded callback, out of composition.
    if (state == NavigationState.Initial || state !is NavigationState.Loaded) return
    // Keyed on Unit, this runs once each time the Loaded branch enters composition. If the state
    // leaves Loaded and comes back, it runs again.
    LaunchedEffect(Unit) { onScreenLoaded() }
    // A delegated local property cannot be smart cast, so an explicit cast is needed.
    LoadedStateContent(state as NavigationState.Loaded)
}

@Composable
fun LoadedStateContent(loaded: NavigationState.Loaded) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Null events are skipped. Each launch suspends until its snackbar is dismissed, and the host
    // state shows overlapping requests one at a time.
    loaded.snackbarProvider.state.collectAsEffect { event ->
        event?.let { snackbarEvent ->
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = snackbarEvent.message,
                    actionLabel = snackbarEvent.actionLabel,
                    withDismissAction = snackbarEvent.withDismissAction,
                    duration = snackbarEvent.duration,
                )
            }
        }
    }
    ProvideNavController {
        Scaffold(bottomBar = {
            showBottomNav(loaded.navigationConfig.tabs)
        }, snackbarHost = {
            // The Material 3 host state is shown instead of the scaffold's own one.
            SnackbarHost(snackbarHostState)
        }) { innerPadding ->
            val navController = LocalNavController.current
            NavHost(
                startDestination = "start",
                navController = navController as NavHostController,
                modifier = Modifier.padding(innerPadding),
            ) {
                val config = loaded.navigationConfig
                startScreen(config)
                settingsDestinations()
                homeDestinations()
                scoresDestinations()
                playoffsDestinations()
                statsDestinations()
                browserDestinations()
                errorDestinations()
                startDetailDestinations()
                routeDestinations()
                startExtraDestination()
            }
        }
    }
}

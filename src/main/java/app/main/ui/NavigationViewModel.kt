/*
 * Turns the stream from NavigationTabsProvider into NavigationState for the UI. A Start action
 * launches loadNavigationConfig, which cancels any earlier collector and starts a new one in
 * viewModelScope.
 */
package app.main.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationTabsProvider
import app.toggle.SnackbarProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val getNavigationConfig: NavigationTabsProvider,
    private val snackbarProvider: SnackbarProvider
) : ViewModel() {

    /**
     * Stays Initial until the first config arrives. StateFlow drops a new value equal to the
     * current one, so an equal config emitted again does not re-notify observers.
     */
    val state = MutableStateFlow<NavigationState>(NavigationState.Initial)

    private var navigationJob: Job? = null

    /**
     * Returns right after starting collection. Each call replaces the previous collector in viewModelScope,
     * and collection stops when the ViewModel is cleared.
     */
    suspend fun loadNavigationConfig() {
        // Cancelling first stops an older collector from overwriting state alongside the new one
        // after repeated Start actions.
        navigationJob?.cancel()
        navigationJob = getNavigationConfig.observeNavigationTabs()
            .onEach { navigationConfig ->
                state.value = NavigationState.Loaded(
                    navigationConfig = navigationConfig,
                    snackbarProvider = snackbarProvider
                )
            }
            .launchIn(viewModelScope)
    }

    fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            // The launched coroutine ends almost at once, because loadNavigationConfig only starts
            // collection and returns.
            ViewAction.Start -> viewModelScope.launch { loadNavigationConfig() }
        }
    }
}

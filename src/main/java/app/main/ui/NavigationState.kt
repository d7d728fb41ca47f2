/*
 * Navigation screen state: Initial until a config arrives, then Loaded with that config and
 * snackbar provider.
 */
package app.main.ui

import app.navigation.NavigationConfig
import app.toggle.SnackbarProvider

sealed interface NavigationState {
    object Initial : NavigationState

    data class Loaded(
        val navigationConfig: NavigationConfig,
        val snackbarProvider: SnackbarProvider
    ) : NavigationState
}

/*
 * Holds a destination body that ignores its back-stack entry and argument and simply shows
 * ScoresScreen.
 */
package app.settings.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.gamelist.ScoresScreen

internal object ScreenContentHolder {
    val screenContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _: NavBackStackEntry, _ -> ScoresScreen() }
}

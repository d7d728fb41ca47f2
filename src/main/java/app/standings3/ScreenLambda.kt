/*
 * Captures a standings state and a navigation controller, and composes StandingsBody with both
 * when invoked.
 */
package app.standings3

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.standings.state.StandingsState

class ScreenLambda(private val state: StandingsState, private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        StandingsBody(state, navController)
    }

}

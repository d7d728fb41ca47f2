package start

import androidx.navigation.NavGraphBuilder
import app.gamecenter.ui.GameCenterRoute
import app.navigation4.addComposable

/**
 * The NavHost destinations of this part; MainScreen registers them: `gameCenter/{id}` (and the
 * game center deep link) shows the game's page.
 */
fun NavGraphBuilder.startDetailDestinations() {
    addComposable(app.navigation3.GameCenterRoute.spec) { _, gameId -> GameCenterRoute(gameId as Long) }
}

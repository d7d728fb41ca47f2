package scores

import androidx.navigation.NavGraphBuilder
import app.navigation3.ScoresRoute
import app.navigation4.addComposable
import app.settings.screens.ScreenContentHolder

/**
 * The NavHost destinations of this part; MainScreen registers them: `home/scores` shows the
 * Scores tab (ScoresScreen).
 */
fun NavGraphBuilder.scoresDestinations() {
    addComposable(ScoresRoute.spec) { entry, _ -> ScreenContentHolder.screenContent(entry, Unit) }
}

package scores

import androidx.navigation.NavGraphBuilder

/**
 * The NavHost destinations of this part; MainScreen registers them.
 */
fun NavGraphBuilder.scoresDestinations() {
}

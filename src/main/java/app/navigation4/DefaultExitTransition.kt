package app.navigation4

import androidx.navigation.NavBackStackEntry
import c0.ExitTransition
import c0.TransitionScope

/**
 * Destinations exit with no animation.
 */
object DefaultExitTransition : (TransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: TransitionScope<NavBackStackEntry>): ExitTransition = ExitTransition.None
}

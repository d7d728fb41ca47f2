/*
 * Supplies an exit transition function for navigation destinations that ignores its scope and
 * always returns ExitTransition.None, so no exit animation plays.
 */
package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope

object DefaultExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = ExitTransition.None
}

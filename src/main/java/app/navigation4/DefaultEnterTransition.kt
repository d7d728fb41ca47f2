/*
 * Supplies an enter transition function for navigation destinations that ignores its scope and
 * always returns EnterTransition.None, so screens appear without animation.
 */
package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedContentTransitionScope

object DefaultEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = EnterTransition.None
}

/*
 * Enter-transition lambda that ignores its scope and returns EnterTransition.None, so a
 * destination using it appears at once with no animation.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

object NoEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }
}

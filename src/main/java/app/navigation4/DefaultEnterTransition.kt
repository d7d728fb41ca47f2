package app.navigation4

import androidx.navigation.NavBackStackEntry
import c0.EnterTransition
import c0.TransitionScope

/**
 * Destinations enter with no animation.
 */
object DefaultEnterTransition : (TransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: TransitionScope<NavBackStackEntry>): EnterTransition = EnterTransition.None
}

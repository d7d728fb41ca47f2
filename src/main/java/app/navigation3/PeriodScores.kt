package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import app.navigation4.NavigatorBase

/**
 * No navigate override here, so the class is abstract; the constructor is protected, so instances
 * are created only from a subclass.
 */
abstract class PeriodScores protected constructor() : NavigatorBase(emptyList()) {

    companion object {
        val SPEC: PeriodScoresSpec = PeriodScoresSpec()
    }

    class PeriodScoresSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String = "overlay"
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        /**
         * Carries no arguments, so Unit is the value for this destination.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            return Unit
        }
    }
}

package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation.NamedArgument
import app.navigation4.NavigatorBase

/**
 * No navigate override here; the constructor is protected, so instances are created only from
 * within the class or a subclass.
 */
class PeriodScores protected constructor() : NavigatorBase() {

    companion object {
        val SPEC: PeriodScoresSpec = PeriodScoresSpec()
    }

    class PeriodScoresSpec : NavigatorBase.DestinationDefinition {
        override val route: String = "overlay"
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedArgument> = emptyList()
        /**
         * Carries no arguments, so Unit is the value for this destination.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            return Unit
        }
    }
}

/*
 * Models reusable tweaks to navigation options, each writing into a NavOptionsBuilder and
 * optionally reading the controller's graph; a list of them is applied in order, so a later
 * modifier can overwrite what an earlier one set.
 */
package app.navigation4

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder

interface NavOptionsModifier {
    fun apply(navOptionsBuilder: NavOptionsBuilder, navHostController: NavHostController)

    data class LaunchSingleTop(val value: Boolean = true) : NavOptionsModifier {
        override fun apply(navOptionsBuilder: NavOptionsBuilder, navHostController: NavHostController) {
            navOptionsBuilder.launchSingleTop = value
        }
    }

    object PopUpToStartOption : NavOptionsModifier {
        override fun apply(navOptionsBuilder: NavOptionsBuilder, navHostController: NavHostController) {
            // Reads the controller's current graph, so a graph must already be set; the pop goes
            // back to its start destination and, being inclusive, removes that destination as
            // well.
            val startDestinationId = navHostController.graph.startDestinationId
            navOptionsBuilder.popUpTo(startDestinationId, PopUpToInclusive)
        }

        private object PopUpToInclusive : (PopUpToBuilder) -> Unit {
            override fun invoke(popUpTo: PopUpToBuilder) {
                popUpTo.inclusive = true
            }
        }
    }
}

/*
 * Goes back one screen instead of opening a destination.
 */
package app.navigation3

import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase

class PopBackStackRoute(
    options: List<NavOptionsModifier>
) : NavigatorBase(options) {
    companion object {
        val instance: PopBackStackRoute = PopBackStackRoute(options = emptyList())
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // The options are not used. The Boolean from popBackStack, which is false when nothing was
        // popped, is dropped.
        navHostController.popBackStack()
    }
}

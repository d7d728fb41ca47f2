/*
 * Sends the app to a fixed notifications route that takes no arguments, and describes that route
 * for registration through the companion object. The string passed to navigate and
 * NotificationsSpec.route have to stay the same.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

/**
 * [NavigatorBase] which navigates to the notifications screen.
 */
class NotificationsDestination(navigationOptions: List<NavOptionsModifier>) : NavigatorBase(navigationOptions) {

  override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
    navHostController.navigate("notifications") {
      // The options come from this call's parameter; the constructor's list is handed to
      // NavigatorBase and not stored here.
      applyNavOptions(this, navigationOptions, navHostController)
    }
  }

  /**
   * [DestinationDefinition] for [NotificationsDestination].
   */
  companion object NotificationsSpec : DestinationDefinition<Unit> {
    override val route get() = "notifications"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks get() = emptyList<NavDeepLink>()
    /**
     * No arguments are read, so every back stack entry yields Unit.
     */
    override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit
  }
}

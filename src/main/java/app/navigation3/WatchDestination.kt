/*
 * Navigates to the watch screen at a fixed route with no arguments. Through WatchSpec, the
 * companion object exposes that route and two deep links that open it, and the navigate call and
 * WatchSpec.route use the same string.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

/**
 * [NavigatorBase] which navigates to the watch screen.
 */
class WatchDestination(navigationOptions: List<NavOptionsModifier>) : NavigatorBase(navigationOptions) {

  override fun navigate(
    navigationOptions: List<NavOptionsModifier>,
    navHostController: NavHostController
  ) {
    navHostController.navigate(route = "home/watch") {
      applyNavOptions(this, navigationOptions, navHostController)
    }
  }

  /**
   * Spec class for [WatchDestination].
   */
  companion object WatchSpec : DestinationDefinition<Unit> {
    override val route get() = "home/watch"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks get() = listOf(
      navDeepLink { uriPattern = "https://league.example/video" },
      navDeepLink { uriPattern = "league://video" }
    )
    override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit
  }
}

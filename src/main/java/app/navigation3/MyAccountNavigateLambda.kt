/*
 * Packages a list of option modifiers and a controller as a function object that can be passed as
 * the NavOptionsBuilder block of a navigate call.
 */
package app.navigation3

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation4.NavOptionsModifier
import app.navigation4.applyNavOptions

/**
 * Applies [navigationOptions] to a navigation request.
 */
internal class MyAccountNavigateLambda(
  private val navigationOptions: List<NavOptionsModifier>,
  private val navHostController: NavHostController
) : (NavOptionsBuilder) -> Unit {

  /**
   * Each call forwards the received builder to applyNavOptions.
   */
  override fun invoke(navigate: NavOptionsBuilder) = applyNavOptions(navigate, navigationOptions, navHostController)
}

/*
 * A navigate-options callback for the roster screen. It keeps the option list private and applies
 * it to the builder each time it is invoked.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder
import app.navigation4.NavOptionsModifier
import app.navigation4.applyNavOptions
import androidx.navigation.NavHostController

class RosterNavigateLambda(
    private val navigationOptions: List<NavOptionsModifier>,
    val navHostController: NavHostController): Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
       navOptionsBuilder.applyNavOptions(
           navigationOptions,
           navHostController)
    }
}

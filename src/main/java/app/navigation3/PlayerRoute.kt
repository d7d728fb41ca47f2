/*
 * Opens an external browser for a player. The address comes from the player's first name, last
 * name and number.
 */
package app.navigation3

import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import androidx.navigation.NavHostController

class PlayerRoute(val player: PlayerInfo) : NavigatorBase(emptyList()) {

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        navHostController.navigateTo(
            BrowserRoute("".format(player.firstName, player.lastName, player.number)))
    }

    data class PlayerInfo(val firstName: String, val lastName: String, val number: Long)
}

package app.navigation3

import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import androidx.navigation.NavHostController

class PlayerRoute(val player: Player) : NavigatorBase(emptyList()) {

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        navHostController.navigateTo(
            BrowserRoute("".format(player.firstName, player.lastName, player.number)))
    }

    data class Player(val firstName: String, val lastName: String, val number: Long)
}

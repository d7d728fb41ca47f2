/*
 * Opens the player's web profile in a browser route, built by appending the numeric id to a fixed
 * address.
 */
package app.gamecenter2

import androidx.navigation.NavHostController
import app.navigation3.BrowserRoute
import app.navigation4.navigateTo

fun NavHostController.PlayerLinkClick(id: Int) {
    navigateTo(
        BrowserRoute("https://www.league.example/player/" + id.toString())
    )
}

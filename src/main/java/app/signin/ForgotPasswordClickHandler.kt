/*
 * Click callback that passes a BrowserRoute built from the stored forgot-password URL to
 * navigateTo on the held controller.
 */
package app.signin

import app.navigation3.BrowserRoute
import app.navigation4.navigateTo
import g8.u_2

internal class ForgotPasswordClickHandler(
    private val navController: u_2,
    private val forgotPasswordUrl: String,
) : () -> Unit {


    override fun invoke() {
        navController.navigateTo(BrowserRoute(forgotPasswordUrl))
    }
}

/*
 * Click callback that hands a BrowserRoute for the stored privacy-policy URL to navigateTo on the
 * held controller.
 */
package app.signin

import app.navigation3.BrowserRoute
import app.navigation4.navigateTo
import g8.u_2

internal class PrivacyPolicyClickHandler(
    private val navController: u_2,
    private val privacyPolicyUrl: String,
) : () -> Unit {
    override fun invoke() {
        navController.navigateTo(BrowserRoute(privacyPolicyUrl))
    }
}

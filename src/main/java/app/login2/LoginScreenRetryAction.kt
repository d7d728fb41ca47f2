/*
 * A no-argument function object that relaunches the screen's login page each time it is invoked.
 */
package app.login2

import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen

class LoginScreenRetryAction(
    private val screen: ModernAccountsLoginScreen
) : () -> Unit {

    override fun invoke() = screen.launchLoginPage()
}

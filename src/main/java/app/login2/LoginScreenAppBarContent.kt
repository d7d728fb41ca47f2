/*
 * Shows a dialog whose confirm button picks the screen's next step from the account chooser's
 * data, then clears the pending next action in the view model. Primary data leads to a guest-login
 * binder; otherwise secondary data leads to a sign-up binder. When a binder exists, it binds, the
 * locale is set and the login page relaunches. When neither data exists, the screen finishes with
 * RESULT_OK.
 */
package app.login2

import android.app.Activity.RESULT_OK
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.dranotix.authenticationsdk.ModernAccounts
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen
import app.auth3.GuestLoginScreenBinder
import app.auth3.LoginRepositoryProvider
import app.auth3.SignUpScreenBinder

class LoginScreenAppBarContent(
    private val screen: ModernAccountsLoginScreen
) {

    @Composable
    operator fun invoke() = AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = {
                    val chooser = screen.modernAccountsChooser
                    val primaryData = (chooser.sizes as ModernAccounts).primaryData
                    val provider = chooser.config
                    val binder = if (primaryData != null) {
                        (provider as LoginRepositoryProvider).let {
                            GuestLoginScreenBinder(
                                it.component,
                                it,
                                primaryData
                            )
                        }
                    } else {
                        (chooser.sizes as ModernAccounts).secondaryData?.let {
                            (provider as LoginRepositoryProvider).let { repositoryProvider ->
                                SignUpScreenBinder(
                                    repositoryProvider.component,
                                    repositoryProvider,
                                    it
                                )
                            }
                        }
                    }
                    if (binder != null) {
                        // Binder must bind before login is set up and restarted on the same
                        // screen.
                        binder.bind(screen)
                        // The locale comes from the screen's account data after binding, so it is
                        // set before the login page launches.
                        val data = screen.modernAccountsData
                        screen.setupLocale(data)
                        screen.launchLoginPage()
                    } else {
                        // With no account data to bind, the screen returns its result intent with
                        // RESULT_OK and closes.
                        screen.setResult(RESULT_OK, screen.buildResultIntent())
                        screen.finish()
                    }
                    val viewModel = screen.viewModel
                    viewModel.uiState = viewModel.uiState.copy(
                        nextAction = null
                    )
                },
                content = LoginComposables.chooseAccountButtonSlot
            )
        },
        title = LoginComposables.linkAccountsMessageSlot
    )
}

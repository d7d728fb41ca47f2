/*
 * Captures the screen and the three arguments for LoginScreenContent, so the content is drawn by
 * calling this object from a composable.
 */
package app.login2

import androidx.compose.runtime.Composable
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen

class LoginScreenContentLambda(
    private val screen: ModernAccountsLoginScreen,
    private val clientName: String,
    private val showBodyMessage: Boolean,
    private val isOpenIdLogin: Boolean
) {

    @Composable
    operator fun invoke() =
        screen.LoginScreenContent(clientName, showBodyMessage, isOpenIdLogin)
}

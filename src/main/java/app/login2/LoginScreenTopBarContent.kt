/*
 * Shows an error dialog whose only button returns RESULT_CANCELED and finishes the screen; the
 * title and button text come from the shared LoginComposables slots.
 */
package app.login2

import android.app.Activity.RESULT_CANCELED
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen

class LoginScreenTopBarContent(
    private val screen: ModernAccountsLoginScreen
) {

    @Composable
    operator fun invoke() = AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = {
                    screen.setResult(RESULT_CANCELED)
                    screen.finish()
                },
                content = LoginComposables.closeButtonSlot
            )
        },
        title = LoginComposables.errorMessageSlot
    )
}

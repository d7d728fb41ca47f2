/*
 * Composable that shows the empty-password message only when the loaded login state's validation
 * errors include EMPTY_PASSWORD.
 */
package app.signin

import androidx.compose.runtime.Composable
import app.auth.state.FormValidationError
import app.auth.state.LoginState
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import androidx.compose.material3.Text

@Composable
internal fun PasswordErrorContent(state: LoginState.Loaded) {
    // The string is resolved on every composition, and takeIf turns it into null unless
    // EMPTY_PASSWORD is present, so then no Text is emitted.
    val usernameErrorMessage =
        stringResource(R.string.create_account_empty_password_error_message)
            .takeIf { state.formValidationErrors.contains(FormValidationError.EMPTY_PASSWORD) }

    usernameErrorMessage?.let { Text(it) }
}

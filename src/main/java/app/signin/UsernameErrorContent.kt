/*
 * Composable that shows the invalid-email message only when the loaded login state's validation
 * errors include EMPTY_USERNAME.
 */
package app.signin

import androidx.compose.runtime.Composable
import app.auth.state.FormValidationError
import app.auth.state.LoginState
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import androidx.compose.material3.Text

@Composable
internal fun UsernameErrorContent(state: LoginState.Loaded) {
    // The message is resolved on every composition and kept only when EMPTY_USERNAME is present;
    // otherwise it is null and nothing is drawn.
    val usernameErrorMessage =
        stringResource(R.string.create_account_invalid_email_error_message)
            .takeIf { state.formValidationErrors.contains(FormValidationError.EMPTY_USERNAME) }
    usernameErrorMessage?.let { Text(it) }
}

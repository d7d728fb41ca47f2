package app.signin

import androidx.compose.runtime.Composable
import app.auth.state.FormValidationError
import app.auth.state.LoginState
import ch.stringResource
import com.obdezo.gc1112.free.R
import app.ui.interaction.Text

@Composable
internal fun PasswordErrorContent(state: LoginState.Content) {
    // Shown only when EMPTY_PASSWORD is among the errors; otherwise null and nothing is drawn.
    val usernameErrorMessage =
        stringResource(R.string.create_account_empty_password_error_message)
            .takeIf { state.formValidationErrors.contains(FormValidationError.EMPTY_PASSWORD) }

    usernameErrorMessage?.let { Text(it) }
}

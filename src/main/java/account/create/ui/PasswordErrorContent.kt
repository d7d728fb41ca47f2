/*
 * Renders at most one error line under the password field, picked from the loaded state's
 * validation errors.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R

internal class PasswordErrorContent(
  private val state: CreateAccountState.Loaded
) {
  @Composable
  operator fun invoke() {
    val errors = state.formValidationErrors

    // An empty password is checked before a too-short one, so when both errors are present only
    // the empty-field message appears; with neither, nothing is drawn.
    val errorMessage = when {
      CreateAccountError.EMPTY_PASSWORD in errors -> stringResource(R.string.create_account_empty_password_error_message)
      CreateAccountError.PASSWORD_TOO_SHORT in errors -> stringResource(R.string.create_account_password_too_short_error_message)
      else -> null
    }

    if (errorMessage != null) {
      Text(errorMessage)
    }
  }
}

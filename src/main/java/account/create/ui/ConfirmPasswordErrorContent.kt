/*
 * Renders at most one error line under the confirm-password field, chosen from the loaded state's
 * validation errors.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R

internal class ConfirmPasswordErrorContent(
  private val state: CreateAccountState.Loaded
) {
  @Composable
  operator fun invoke() {
    val errors = state.formValidationErrors

    // An empty confirm password is checked first, so when both errors are present only the
    // empty-field message shows; with neither, nothing is drawn.
    val errorMessage = when {
      CreateAccountError.EMPTY_CONFIRM_PASSWORD in errors -> stringResource(R.string.create_account_empty_confirm_password_error_message)
      CreateAccountError.PASSWORDS_DONT_MATCH in errors -> stringResource(R.string.create_account_passwords_dont_match_error_message)
      else -> null
    }

    if (errorMessage != null) {
      Text(errorMessage)
    }
  }
}

/*
 * Renders at most one error line under the email field, picked from the loaded state's validation
 * errors.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R

internal class EmailErrorContent(
  private val state: CreateAccountState.Loaded
) {
  @Composable
  operator fun invoke() {
    val errors = state.formValidationErrors

    // An empty email is checked before an invalid one, so when both errors are present only the
    // empty-field message appears; with neither, nothing is drawn.
    val errorMessage = when {
      CreateAccountError.EMPTY_EMAIL in errors -> stringResource(R.string.create_account_empty_email_error_message)
      CreateAccountError.INVALID_EMAIL in errors -> stringResource(R.string.create_account_invalid_email_error_message)
      else -> null
    }

    if (errorMessage != null) {
      Text(errorMessage)
    }
  }
}

/*
 * Shows the country-not-selected message when the loaded state's validation errors contain that
 * error, and draws nothing otherwise.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R

internal class CountryErrorContent(
  private val state: CreateAccountState.Loaded
) {
  @Composable
  operator fun invoke() {
    val errors = state.formValidationErrors

    // The string is resolved on every composition, then turned into null by takeIf when the error
    // is absent.
    val errorMessage = stringResource(R.string.create_account_country_not_selected_error_message)
      .takeIf { CreateAccountError.COUNTRY_NOT_SELECTED in errors }

    if (errorMessage != null) {
      Text(errorMessage)
    }
  }
}

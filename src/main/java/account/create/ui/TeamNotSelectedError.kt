/*
 * Shows the team-not-selected message only when the loaded form state lists that error.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import app.ui.interaction.Text
import app.ui.resources.stringResource
import com.obdezo.gc1112.free.R

@Composable
fun TeamNotSelectedError(state: CreateAccountState.Loaded) {
    // takeIf yields null when the error is absent, so the safe call renders nothing.
    stringResource(
        R.string.create_account_team_not_selected_error_message,
    ).takeIf {
        state.formValidationErrors.contains(CreateAccountError.TEAM_NOT_SELECTED)
    }?.Text()
}

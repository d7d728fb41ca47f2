/*
 * Composable wrapper that passes the loaded state, the action handler and the loading-visibility
 * callback straight through to CreateAccountForm on each invocation.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountState

internal class CreateAccountContent(
  private val state: CreateAccountState.Loaded,
  private val onAction: (CreateAccountAction) -> Unit,
  private val isLoadingVisible: (Boolean) -> Unit
) {
  @Composable
  operator fun invoke() {

    CreateAccountForm(state, onAction, isLoadingVisible)
  }
}

package account.create.ui

import app.createaccount2.CreateAccountAction

/**
 * Turns a no-argument UI callback into a ToggleThirdCheckbox action.
 */
internal class InvalidActionCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : () -> Unit {
  override fun invoke() = onAction(CreateAccountAction.ToggleThirdCheckbox)
}

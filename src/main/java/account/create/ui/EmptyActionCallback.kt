package account.create.ui

import app.createaccount2.CreateAccountAction

/**
 * Turns a no-argument UI callback into a ToggleSecondCheckbox action.
 */
internal class EmptyActionCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : () -> Unit {
  override fun invoke() = onAction(CreateAccountAction.ToggleSecondCheckbox)
}

package account.create.ui

import app.createaccount2.CreateAccountAction

/**
 * Turns a no-argument UI callback into a Retry action.
 */
internal class EmptyActionCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : () -> Unit {
  override fun invoke() = onAction(CreateAccountAction.Retry)
}

/*
 * Adapts a no-argument UI callback into a Submit action sent through onAction.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

internal class SubmitActionCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : () -> Unit {
  override fun invoke() = onAction(CreateAccountAction.Submit)
}

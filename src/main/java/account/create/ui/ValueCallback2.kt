/*
 * Turns each string it receives into an UpdateConfirmPassword action delivered through onAction.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

internal class ValueCallback2(
  private val onAction: (CreateAccountAction) -> Unit
) : (String) -> Unit {
  override fun invoke(value: String) = onAction(CreateAccountAction.UpdateConfirmPassword(value))
}

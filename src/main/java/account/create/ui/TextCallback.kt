/*
 * Wraps each incoming string in an UpdatePassword action and passes it to onAction.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

internal class TextCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : (String) -> Unit {
  override fun invoke(value: String) = onAction(CreateAccountAction.UpdatePassword(value))
}

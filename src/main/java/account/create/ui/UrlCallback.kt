/*
 * Wraps each received URL in an OpenUrl action and sends it to onAction.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

internal class UrlCallback(
  private val onAction: (CreateAccountAction) -> Unit
) : (String) -> Unit {
  override fun invoke(url: String) = onAction(CreateAccountAction.OpenUrl(url))
}

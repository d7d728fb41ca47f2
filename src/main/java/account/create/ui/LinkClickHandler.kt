/*
 * Forwards a clicked link's string as an OpenUrl action.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

class LinkClickHandler(
    private val onAction: (CreateAccountAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onAction(CreateAccountAction.OpenUrl(value))
    }
}

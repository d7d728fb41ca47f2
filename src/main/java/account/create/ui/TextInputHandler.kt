/*
 * Forwards each entered string as an UpdateEmail action.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction

class TextInputHandler(
    private val onAction: (CreateAccountAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(email: String) {
        onAction(CreateAccountAction.UpdateEmail(email))
    }
}

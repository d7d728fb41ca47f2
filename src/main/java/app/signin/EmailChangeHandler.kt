/*
 * Wraps an action callback so that each email text change is sent to it as an UpdateEmail action.
 */
package app.signin

import app.auth.state.AccountAction

internal class EmailChangeHandler(private val onAction: (AccountAction) -> Unit) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        onAction(AccountAction.UpdateEmail(p1))
    }
}

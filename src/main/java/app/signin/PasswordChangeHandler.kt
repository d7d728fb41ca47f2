/*
 * Wraps an action callback so that each password text change is sent to it as an UpdatePassword
 * action.
 */
package app.signin

import app.auth.state.AccountAction

internal class PasswordChangeHandler(private val onAction: (AccountAction) -> Unit) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        onAction(AccountAction.UpdatePassword(p1))
    }
}

/*
 * Click callback that sends a single Submit action to the wrapped action callback.
 */
package app.signin

import app.auth.state.AccountAction

internal class SubmitClickHandler(private val onAction: (AccountAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction(AccountAction.Submit)
    }
}

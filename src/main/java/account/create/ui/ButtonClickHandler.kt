package account.create.ui

import app.createaccount2.CreateAccountAction

class ButtonClickHandler(
    private val onAction: (CreateAccountAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any click toggles the first consent checkbox, whichever button this handler is attached to.
        onAction(CreateAccountAction.ToggleFirstCheckbox)
    }
}

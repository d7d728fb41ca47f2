/*
 * A no-argument callback that reports the selector state as CLOSED.
 */
package app.calendar

class DismissSelectorAction(
    private val onSelectorStateChange: (SelectorState) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onSelectorStateChange(SelectorState.CLOSED)
    }
}

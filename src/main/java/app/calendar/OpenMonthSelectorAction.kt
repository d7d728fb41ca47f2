/*
 * A no-argument callback that reports the selector state as MONTH, which opens the month list.
 */
package app.calendar

internal class OpenMonthSelectorAction(
    private val onSelectorStateChange: (SelectorState) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onSelectorStateChange(SelectorState.MONTH)
    }
}

/*
 * A no-argument callback that reports the selector state as YEAR, which opens the year list.
 */
package app.calendar

internal class OpenYearSelectorAction(
    private val onSelectorStateChange: (SelectorState) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        this.onSelectorStateChange(SelectorState.YEAR)
    }
}

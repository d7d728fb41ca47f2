/*
 * Holds the header's arguments and the caller's changed mask, so that invoking it with a composer
 * repeats the CalendarHeader call with those same values.
 */
package app.calendar

import androidx.compose.runtime.Composer
import b1.updateChangedFlags
import calendar.CalendarAction
import calendar.CalendarState
import kotlin.jvm.internal.Lambda

// Recomposition callback that draws the calendar header again with the captured arguments.
class CalendarComposeLambda(private val state: CalendarState.Loaded, private val selectorState: SelectorState, private val onSelectorStateChange: (SelectorState) -> Unit, private val onAction: (CalendarAction) -> Unit, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets the low bit of the captured mask before passing it to updateChangedFlags, and does
        // not use the flags argument at all.
        CalendarHeader(updateChangedFlags(changed or 1), composer, selectorState, state, onSelectorStateChange, onAction)
    }
}

/*
 * Fills a lazy list with the options of whichever selector is open: the loaded months, shown by
 * full name in the default locale, or the loaded years, shown as numbers. Picking an option first
 * reports the selector as CLOSED, then sends the matching select action, so the dropdown is closed
 * before the calendar state changes.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListScope
import calendar.CalendarAction
import calendar.CalendarState
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

private class CalendarLazyListBuilder(
    private val selectorState: SelectorState,
    private val state: CalendarState.Loaded,
    private val onSelectorStateChange: (SelectorState) -> Unit,
    private val onAction: (CalendarAction) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // For CLOSED no items are added, so the list stays empty.
        when (this.selectorState) {
            SelectorState.MONTH -> {
                val months: List<Month> = this.state.months
                lazyColumn.items(count = months.size) { i: Int ->
                    val month: Month = months.get(i)
                    val single: Locale = Locale.getDefault()
                    val displayName: String = month.getDisplayName(TextStyle.FULL, single)
                    // Only the month part of selectedMonth is compared, so the year does not
                    // affect which month row is highlighted.
                    val isSelected: Boolean = month == this.state.selectedMonth.month
                    SelectableOption(displayName, isSelected) {
                        this.onSelectorStateChange(SelectorState.CLOSED)
                        this.onAction(CalendarAction.SelectMonth(month))
                    }
                }
            }
            SelectorState.YEAR -> {
                val years: List<Int> = this.state.years
                lazyColumn.items(count = years.size) { i: Int ->
                    val year: Int = years.get(i)
                    // A year is highlighted when it equals the year of selectedMonth, whatever the
                    // selected month is.
                    val isSelected: Boolean = year == this.state.selectedMonth.year
                    SelectableOption(year.toString(), isSelected) {
                        this.onSelectorStateChange(SelectorState.CLOSED)
                        this.onAction(CalendarAction.SelectYear(year))
                    }
                }
            }
            SelectorState.CLOSED -> Unit
        }
    }
}

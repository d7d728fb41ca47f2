package app.calendar

import androidx.compose.foundation.lazy.LazyListState
import calendar.CalendarState

internal suspend fun scrollToSelectedItem(
    selectorState: SelectorState,
    state: CalendarState.Loaded,
    lazyListState: LazyListState
) {
    // Index of the selected month or year in the list the open selector shows; the closed state
    // has no list, so it uses zero.
    val indexOf: Int = when (selectorState) {
        SelectorState.MONTH -> state.months.indexOf(state.selectedMonth.month)
        SelectorState.YEAR -> state.years.indexOf(state.selectedMonth.year)
        SelectorState.CLOSED -> 0
    }
    // Falls back to the first item when the selected value is not in the list.
    lazyListState.animateScrollToItem(index = maxOf(indexOf, 0))
}

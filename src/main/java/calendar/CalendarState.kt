/*
 * Models a calendar screen as either idle or loaded. The loaded form carries the chosen month and
 * date, the month and year lists to pick from, a display label, four button-enable flags and a
 * nested month state.
 */
package calendar

import java.time.Month
import java.time.YearMonth

sealed interface CalendarState {
    object Idle : CalendarState

    data class Loaded(val selectedMonth: YearMonth,
                      val selectedDate: String,
                      val months: List<Month>,
                      val years: List<Int>,
                      val monthDisplay: String,
                      val enableNextMonthButton: Boolean,
                      val enablePreviousMonthButton: Boolean,
                      val enableNextYearButton: Boolean,
                      val enablePreviousYearButton: Boolean,
                      val monthState: MonthState) : CalendarState {
        companion object {
            /** Copies the given state with its month state set to [MonthState.Error]. */
            fun reset(state: Loaded): Loaded {
                // No constructor parameter has a default, so any field added to Loaded must also
                // be passed here. The result equals state.copy(monthState = MonthState.Error).
                return Loaded(selectedMonth = state.selectedMonth,
                    selectedDate = state.selectedDate,
                    months = state.months,
                    years = state.years,
                    monthDisplay = state.monthDisplay,
                    enableNextMonthButton = state.enableNextMonthButton,
                    enablePreviousMonthButton = state.enablePreviousMonthButton,
                    enableNextYearButton = state.enableNextYearButton,
                    enablePreviousYearButton = state.enablePreviousYearButton,
                    monthState = MonthState.Error)
            }
        }
    }
}

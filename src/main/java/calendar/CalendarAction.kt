/*
 * Defines the closed set of inputs a calendar screen can receive: loading from a date string,
 * stepping by month or year, picking a date, month or year, refreshing and dismissing.
 */
package calendar

import java.time.Month

sealed interface CalendarAction {
    data class Load(val currentDate: String) : CalendarAction
    object PreviousMonth : CalendarAction
    object NextMonth : CalendarAction
    object PreviousYear : CalendarAction
    object NextYear : CalendarAction
    object Dismiss : CalendarAction
    data class SelectDate(val date: String) : CalendarAction
    data class SelectMonth(val month: Month) : CalendarAction
    object Refresh : CalendarAction
    data class SelectYear(val year: Int) : CalendarAction
}

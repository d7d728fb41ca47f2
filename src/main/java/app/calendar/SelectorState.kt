package app.calendar

/**
 * Which list the calendar header has open over the month grid: none, the months or the years.
 */
enum class SelectorState {
    CLOSED,
    MONTH,
    YEAR,
}

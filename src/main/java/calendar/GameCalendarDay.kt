/*
 * Describes one calendar cell: its date, day numbers, game count and whether it lies in the shown
 * month.
 */
package calendar

data class GameCalendarDay(val date: String,
                           val dayOfTheMonth: Int,
                           val dayOfTheWeek: Int,
                           val numberOfGames: Int,
                           val isFromCurrentMonth: Boolean)

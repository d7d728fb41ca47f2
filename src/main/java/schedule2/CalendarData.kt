/*
 * Holds an optional date number and an optional game, both null by default.
 */
package schedule2

import schedule3.GameSchedule

data class CalendarData(
    val dateNumber: Int? = null,
    val game: GameSchedule? = null
)

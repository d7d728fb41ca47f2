/*
 * Models the schedule as Loading, Loaded or Empty, where only Loaded carries data, so consumers
 * match each case with when.
 */
package schedule3

import app.domain.LeagueTeam
import java.time.YearMonth
import schedule2.CalendarData

sealed interface ScheduleState {

    object Loading : ScheduleState

    /**
     * Holds months as YearMonth values for current, selected and the past and future boundaries,
     * with games split into future and finished lists and days nested as a list of lists;
     * nextMonth and prevMonth are nullable, unlike the boundaries.
     */
    data class Loaded(
        val team: LeagueTeam,
        val currentMonth: YearMonth,
        val selectedMonth: YearMonth,
        val pastMonthBoundary: YearMonth,
        val futureMonthBoundary: YearMonth,
        val selectedMonthDisplayValue: String,
        val futureGames: List<GameSchedule>,
        val finishedGames: List<GameSchedule>,
        val listOfDays: List<List<CalendarData>>,
        val isHideScoresEnabled: Boolean,
        val showTodayButton: Boolean,
        val nextMonth: YearMonth?,
        val prevMonth: YearMonth?,
        val isCalendarView: Boolean,
    ) : ScheduleState

    object Empty : ScheduleState
}

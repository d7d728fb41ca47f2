/*
 * User actions on the schedule: load a team's schedule, select a day index, or open game center.
 */
package schedule

import app.domain.LeagueTeam

sealed interface ScheduleIntent {
    data class Load(val team: LeagueTeam): ScheduleIntent
    data class LoadIndex(val index: Int): ScheduleIntent
    data class OpenGameCenter(val gameId: Long): ScheduleIntent
}

/*
 * Schedule screen state: initial, failed, or loaded with the team, the game days, the selected and
 * today's indices, and the selected game's loading status.
 */
package schedule

import app.domain.SystemWideInfo
import app.domain.LeagueTeam

sealed interface ScheduleState {
    object Initial : ScheduleState

    data class Loaded(
        val team: LeagueTeam,
        val selectedIndex: Int,
        val indexOfToday: Int,
        val systemWideInfo: SystemWideInfo,
        val gameDays: List<GameDay>,
        val currentGameLoadingState: GameLoadingState,
        val displayDate: String?,
    ) : ScheduleState
    object Failed : ScheduleState
}

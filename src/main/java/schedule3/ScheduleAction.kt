/*
 * Lists the schedule requests a handler can match exhaustively: load a team, refresh, switch
 * month, or open game center, tickets or streaming.
 */
package schedule3

import app.domain.LeagueTeam
import java.time.YearMonth
import streaming.StreamingByCountry

sealed interface ScheduleAction {

    data class Load(
        val team: LeagueTeam,
    ) : ScheduleAction

    data class OpenGameCenter(
        val gameId: Long,
    ) : ScheduleAction

    data class OpenTickets(
        val url: String,
    ) : ScheduleAction

    /**
     * Both fields are nullable, so handlers must cope with either missing.
     */
    data class OpenStreaming(
        val gameId: Long?,
        val streamingByCountry: StreamingByCountry?,
    ) : ScheduleAction

    object Refresh : ScheduleAction

    data class LoadMonth(
        val month: YearMonth,
    ) : ScheduleAction
}

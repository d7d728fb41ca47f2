package gamescores

import app.api.CastApi
import app.gamestate2.DayOfTheWeek
import app.gamestate2.GameScore
import zv.mapRoster

/**
 * Reads the league's scores and game calendar; a null date or month asks the server for the
 * current one ("now").
 */
class RemoteRepository(
    private val api: CastApi,
) {
    suspend fun getGameScores(date: String?): GameScore = mapRoster(api.fetchScore(date ?: "now"))

    suspend fun getCalendarInfo(month: String?): List<DayOfTheWeek> =
        api.fetchGameCalendar(month ?: "now").map { DayOfTheWeek(date = it.date, numberOfGames = it.numberOfGames) }
}

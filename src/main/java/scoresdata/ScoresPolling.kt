package scoresdata

import app.gamestate2.GameScore
import app.polling.PollOptions
import gamescores.RemoteRepository

/**
 * The scores of a day are fetched again every 30 seconds while one of its games is not over.
 */
val DefaultPollingOptions = PollOptions<GameScore>(
    delayInMillis = 30_000L,
    keepPolling = { score -> score.games.any { it.gameState?.isGameOver() != true } },
)

/**
 * Fetches the scores of [date] (null: the repository's default day).
 */
class FetchScoresAction(
    private val repository: RemoteRepository,
    private val date: String?,
    private val month: String?,
) : suspend () -> GameScore {
    override suspend fun invoke(): GameScore = repository.getGameScores(date)
}

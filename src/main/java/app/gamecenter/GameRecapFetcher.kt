/*
 * Fetches a game's content collection through GameContentRepository and turns any thrown Exception
 * into null, so callers only need a null check.
 */
package app.gamecenter

import app.game.GameContentRepository
import app.d3.model.D3Collection

class GameRecapFetcher(
    val repository: GameContentRepository
) {
    suspend fun fetchRecap(gameId: String): D3Collection? {
        return try {
            // The content filter and page are fixed; only gameId varies from call to call.
            repository.fetchGameContent(
                gameId = gameId,
                contentType = "!game-recap,!game-preview",
                page = 3
            )
        } catch (e: Exception) {
            null
        }
    }
}

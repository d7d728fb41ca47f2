/*
 * Fetches a game's preview collection from the content repository; any exception thrown during the
 * fetch gives null.
 */
package app.gamecenter

import app.d3.model.D3Collection
import app.game.GameContentRepository

class GetGamePreviewUseCase(
    private val gamePreviewRepository: GameContentRepository
) {
    suspend fun getGamePreview(gameId: String): D3Collection? {
        return try {
            gamePreviewRepository.fetchGamePreview(gameId)
        } catch (ex: Exception) {
            null
        }
    }
}

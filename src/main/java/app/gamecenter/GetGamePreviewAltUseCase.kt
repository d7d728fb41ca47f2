package app.gamecenter

import app.d3.model.D3Collection
import app.game.GameContentRepository

class GetGamePreviewAltUseCase(
    private val gamePreviewRepository: GameContentRepository,
) {
    /**
     * Despite the name, this fetches the game recap; any exception during the fetch gives null.
     */
    suspend fun getGamePreviewAlt(gameId: String): D3Collection? {
        return try {
            gamePreviewRepository.fetchGameRecap(gameId)
        } catch (ex: Exception) {
            null
        }
    }
}

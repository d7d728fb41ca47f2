package app.gamecenter

import app.d3.model.D3Collection
import app.game.GameContentRepository

class GetGameRecapUseCase(
    private val gameContentRepository: GameContentRepository,
) {
    /**
     * Fetches the game recap; any exception during the fetch gives null.
     */
    suspend fun getGameRecap(gameId: String): D3Collection? {
        return try {
            gameContentRepository.fetchGameRecap(gameId)
        } catch (ex: Exception) {
            null
        }
    }
}

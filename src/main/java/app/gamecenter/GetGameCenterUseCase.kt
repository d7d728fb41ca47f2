package app.gamecenter

import app.game.GameRepository

/**
 * Gives the box score of a game from the game repository.
 */
class GetGameCenterUseCase(
    private val gameCenterRepo: GameRepository,
) {
    suspend fun getGameCenterBoxScore(gameId: Long) = gameCenterRepo.getGame(gameId)
}

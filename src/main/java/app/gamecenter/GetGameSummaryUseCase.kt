package app.gamecenter

import app.game.GameRepository

/**
 * Same shape as ScoreboardRepoHolder, holding its own repository reference; gives a game's
 * landing (summary) data.
 */
class GetGameSummaryUseCase(val gameCenterRepo: GameRepository) {
    suspend fun getSummary(gameId: Int) = gameCenterRepo.getGameBoxscore(gameId.toLong())
}

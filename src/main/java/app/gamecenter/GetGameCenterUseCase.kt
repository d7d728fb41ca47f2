package app.gamecenter

import app.game.GameRepository

/**
 * Holds the game repository; no operations are defined on it.
 */
class GetGameCenterUseCase(
    private val gameCenterRepo: GameRepository,
)

package app.gamecenter

import app.game.GameRepository

/**
 * Same shape as GameCenterRepoHolderA, holding its own repository reference.
 */
class GameCenterRepoHolderB(val gameCenterRepo: GameRepository)

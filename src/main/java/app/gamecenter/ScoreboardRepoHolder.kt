/*
 * Holds a GameRepository in gameCenterRepo and declares no methods.
 */
package app.gamecenter

import app.game.GameRepository

class ScoreboardRepoHolder(val gameCenterRepo: GameRepository)

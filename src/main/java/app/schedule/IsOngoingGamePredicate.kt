/*
 * Tests whether a game is ongoing, usable as a Game filter function.
 */
package app.schedule

import app.gamestate2.Game

object IsOngoingGamePredicate : (Game) -> Boolean {
  /**
   * A null game state yields false rather than throwing.
   */
  override operator fun invoke(param: Game) = param.gameState?.isOnGoingGame() == true
}

/*
 * Predicate object that keeps scoreboards whose game state is ongoing.
 */
package app.game

import app.scoreboard2.Scoreboard

object OnGoingGameFilter : (Scoreboard) -> Boolean {
  override fun invoke(it: Scoreboard) = it.gameState.isOnGoingGame()
}

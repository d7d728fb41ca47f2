/*
 * Sends a ChooseGame action for the game given at construction on each call.
 */
package app.audio.ui

import app.gamestate2.Game
import games.PlayerAction

class GameSelectLambda(
    private val onAction: (PlayerAction) -> Unit,
    private val game: Game
) : (Game) -> Unit {
    override fun invoke(item: Game) {
        onAction(PlayerAction.ChooseGame(game))
    }
}

/*
 * Adapts a GameAction callback into a no-argument handler that sends GameAction.Close.
 */
package app.gamecenter.ui

import app.gamestate.GameAction

class BackClickLambda(
    private val onClick: (GameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(GameAction.Close)
    }
}

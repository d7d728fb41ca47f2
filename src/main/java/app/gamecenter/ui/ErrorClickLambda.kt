/*
 * Adapts a GameAction callback into a click handler that sends GameAction.Dismiss.
 */
package app.gamecenter.ui

import app.gamestate.GameAction

class ErrorClickLambda(
    private val onClick: (GameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(GameAction.Dismiss)
    }
}

/*
 * Adapts a GameAction callback into a retry handler that also sends GameAction.Refresh.
 */
package app.gamecenter.ui

import app.gamestate.GameAction

class RetryClickLambda(
    private val onClick: (GameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(GameAction.Refresh)
    }
}

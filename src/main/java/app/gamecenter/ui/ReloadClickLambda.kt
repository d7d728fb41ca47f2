/*
 * Adapts a GameAction callback into a click handler that sends GameAction.Refresh.
 */
package app.gamecenter.ui

import app.gamestate.GameAction

class ReloadClickLambda(
    private val onClick: (GameAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(GameAction.Refresh)
    }
}

/*
 * Binds a GameAction callback to one Loaded state, so each click sends OpenStreaming with the
 * gameId and game team captured when the handler was built.
 */
package app.gamecenter.ui

import app.gamestate.GameAction
import app.gamestate.GameState

class TeamClickLambda(
    private val onClick: (GameAction) -> Unit,
    private val state: GameState.Loaded
) : () -> Unit {
    override fun invoke() {
        onClick(
            GameAction.OpenStreaming(
                gameId = state.gameId,
                team = state.game.team
            )
        )
    }
}

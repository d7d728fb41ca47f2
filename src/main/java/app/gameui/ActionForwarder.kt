/*
 * Turns each received PlayerInfo into a NavigateToPlayerDetail action and hands it to the given
 * callback.
 */
package app.gameui

import app.navigation3.PlayerRoute
import game.action.GameAction

class ActionForwarder(private val onAction: (GameAction) -> Unit) : Function1<PlayerRoute.PlayerInfo, Unit> {
	override fun invoke(it: PlayerRoute.PlayerInfo) {
		this.onAction(GameAction.NavigateToPlayerDetail(it))
	}
}

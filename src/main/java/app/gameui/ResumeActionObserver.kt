package app.gameui

import app.boxscore.loader.SeldeZaViewModel
import app.gamestate.GameMode
import app.ixvenix.collectInScope
import game.action.GameAction
import n5.x_2
import n5.z_2

class ResumeActionObserver(
	val viewModel: SeldeZaViewModel,
	val gameId: Long,
	val gameMode: GameMode
) : x_2 {
	/**
	 * Only resume events matter; every other lifecycle event is ignored.
	 */
	override fun v(source: z_2, event: n5.o_2.a_2) {
		val gameId = this.gameId
		val gameMode = this.gameMode
		when (event) {
			// reloads the play-by-play each time the lifecycle resumes
			n5.o_2.a_2.ON_RESUME -> {
				// Collection runs in the view model's scope, so it keeps going while the view
				// model lives.
				collectInScope(viewModel.refreshes, GameAction.LoadSeldeZa(gameId, gameMode), b1.k3_2.f(viewModel))
			}
			else -> {}
		}
	}
}

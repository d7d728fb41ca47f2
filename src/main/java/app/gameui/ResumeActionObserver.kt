/*
 * Lifecycle observer that, on resume, sends a LoadSeldeZa action for its fixed game id and mode
 * into the view model's refreshes, using viewModelScope. It only reacts to the event; it holds no
 * state of its own.
 */
package app.gameui

import app.boxscore.loader.SeldeZaViewModel
import app.gamestate.GameMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ixvenix.emit
import game.action.GameAction

class ResumeActionObserver(
	val viewModel: SeldeZaViewModel,
	val gameId: Long,
	val gameMode: GameMode
) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		val gameId = this.gameId
		val gameMode = this.gameMode
		// Every other event, including ON_START and ON_DESTROY, falls to the empty else branch.
		when (event) {
			// reloads the play-by-play each time the lifecycle resumes
			Lifecycle.Event.ON_RESUME -> {
				viewModel.refreshes.emit(GameAction.LoadSeldeZa(gameId, gameMode), viewModel.viewModelScope)
			}
			else -> {}
		}
	}
}

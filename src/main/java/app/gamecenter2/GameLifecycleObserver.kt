/*
 * Connects the Android lifecycle to the box score view model by turning resume events into load
 * requests for one game.
 */
package app.gamecenter2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.boxscore.BoxScoreEvent
import app.ixvenix.emit
import app.boxscore.viewmodel.BoxScoreViewModel

// Reloads the game every time the screen is resumed.
class GameLifecycleObserver(
    private val viewModel: BoxScoreViewModel,
    private val gameId: Long
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // An observer added to an already resumed lifecycle is replayed up to ON_RESUME,
                // so this also sends the first load.
                viewModel.events.emit(BoxScoreEvent.Load(gameId), viewModel.viewModelScope)
            }
            else -> Unit
        }
    }
}

package app.gamecenter2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.boxscore.BoxScoreAction.RefreshGameAction
import app.boxscore.viewmodel.BoxScoreViewModel

// Reloads the game every time the screen is resumed.
class GameLifecycleObserver(
    private val viewModel: BoxScoreViewModel,
    private val gameId: Long
) : LifecycleEventObserver {
    /**
     * Every resume, including the first one after the observer is added, triggers a refresh, so
     * data reloads when returning from another screen or the background.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.refresh(action = RefreshGameAction(gameId))
            }
            else -> Unit
        }
    }
}

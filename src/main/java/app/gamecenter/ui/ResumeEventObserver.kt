/*
 * Observes lifecycle events and, on every ON_RESUME, dispatches GameAction.Load to the
 * VideoPlayerViewModel, so the load runs again each time the owner resumes; every other event is
 * ignored.
 */
package app.gamecenter.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.boxscore.viewmodel.VideoPlayerViewModel
import app.gamestate.GameAction

class ResumeEventObserver(
    private val viewModel: VideoPlayerViewModel,
    private val teamId: Long
) : LifecycleEventObserver {

    override fun onStateChanged(
        @Suppress("UNUSED_PARAMETER") sender: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The constructor's teamId is passed as the Load action's gameId argument.
                viewModel.dispatch(
                    action = GameAction.Load(
                        gameId = teamId
                    )
                )
            }
            else -> { /* no-op */ }
        }
    }
}

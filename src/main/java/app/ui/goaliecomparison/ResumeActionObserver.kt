package app.ui.goaliecomparison

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.boxscore.viewmodel.SummaryViewModel
import app.goals.model.PlayerStatsAction
import app.ixvenix.emit

/**
 * Reloads the summary tab's game on each ON_RESUME, the first included, as the pre-game screen's
 * observer does for its view model.
 */
internal class ResumeActionObserver(private val viewModel: SummaryViewModel, private val gameId: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.intents.emit(PlayerStatsAction.Load(gameId), viewModel.viewModelScope)
        }
    }
}

package app.standings3

import androidx.lifecycle.viewModelScope
import app.standings.model.StandingsAction
import app.standings5.StandingsViewModel
import app.ixvenix.collectInScope

/**
 * Usable wherever a no-argument callback is expected; it always sends StandingsAction.Default.
 */
class DispatchDefaultAction(private val viewModel: StandingsViewModel) : (() -> Unit) {
    override fun invoke() {
        val action = StandingsAction.Default
        // Collection runs in viewModelScope, so it ends when the view model is cleared, not when
        // the caller leaves.
        viewModel.refreshSignal
            .collectInScope(
                action = action,
                scope = viewModel.viewModelScope
            )
    }
}

package app.standings3

import androidx.lifecycle.viewModelScope
import app.standings.model.StandingsAction
import app.standings5.StandingsViewModel
import app.ixvenix.emit

/**
 * Usable wherever a no-argument callback is expected; it always sends StandingsAction.Refresh.
 */
class DispatchDefaultAction(private val viewModel: StandingsViewModel) : (() -> Unit) {
    override fun invoke() {
        val action = StandingsAction.Refresh
        // Collection runs in viewModelScope, so it ends when the view model is cleared, not when
        // the caller leaves.
        viewModel.refreshSignal
            .emit(
                value = action,
                scope = viewModel.viewModelScope
            )
    }
}

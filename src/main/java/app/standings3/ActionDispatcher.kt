/*
 * Forwards each StandingsAction it receives to the view model's refreshSignal through emit,
 * passing viewModelScope as the scope for the emission.
 */
package app.standings3

import androidx.lifecycle.viewModelScope
import app.standings.model.StandingsAction
import app.standings5.StandingsViewModel
import app.ixvenix.emit

class ActionDispatcher(private val viewModel: StandingsViewModel) : (StandingsAction) -> Unit {
    override fun invoke(action: StandingsAction) {
        viewModel.refreshSignal
            .emit(
                value = action,
                scope = viewModel.viewModelScope
            )
    }
}

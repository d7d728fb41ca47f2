/*
 * Turns team-selection events into web-view state. Events emitted into the shared flow are
 * collected in the view-model scope. A selected tri-code loads that team with its config from the
 * repository. The state flow then switches from its initial Dismiss value to a load action
 * carrying the team.
 */
package teams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.team.select.TeamSelectionAction
import app.team.select.TeamWebAction
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamsViewModel(
    private val teamsRepository: TeamsRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<TeamWebAction>(value = TeamWebAction.Dismiss)
    val stateFlow = mutableState.asStateFlow()

    val events = MutableSharedFlow<TeamSelectionAction>()

    init {
        events
            .onEach {
                when (it) {
                    is TeamSelectionAction.SelectTeam -> {
                        // The load suspends inside onEach, so later events wait until this load
                        // finishes.
                        loadSelectedTeam(triCode = it.triCode)
                    }
                }
            }
            .launchIn(scope = viewModelScope)
    }

    private suspend fun loadSelectedTeam(triCode: String) {
        val team = teamsRepository.loadTeamWithConfig(triCode)

        mutableState.value = TeamWebAction.LoadSelectedTeamWebView(team)
    }
}

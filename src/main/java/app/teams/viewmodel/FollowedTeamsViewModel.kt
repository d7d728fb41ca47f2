/*
 * Turns TeamEvent inputs into team state and navigation events. consume launches a coroutine that
 * emits into actions, and the collector started in init handles each action: Load fetches a team
 * from TeamsRepository and publishes it as TeamState.Loaded, Refresh emits a single-top HomeRoute,
 * and ClickOnTeam emits a single-top ClubDestination for a team other than the loaded one. Screens
 * observe state and events.
 */
package app.teams.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.ClubDestination
import app.navigation3.HomeRoute
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import team.selection.TeamEvent
import team.selection.TeamState

class FollowedTeamsViewModel internal constructor(
    private val teamsRepository: TeamsRepository
) : ViewModel() {

    val state: MutableStateFlow<TeamState> = MutableStateFlow(value = TeamState.Empty)
    /**
     * Has no replay or buffer, so a navigation event emitted while nothing collects events is
     * dropped, not delivered later.
     */
    val events: MutableSharedFlow<NavigatorBase> = MutableSharedFlow()
    val actions: MutableSharedFlow<TeamEvent> = MutableSharedFlow()

    /**
     * Actions are handled one at a time, so a slow load delays every later action until it
     * returns.
     */
    init {
        actions
            .onEach { action ->
                when (action) {
                    is TeamEvent.Load -> loadFollowedTeam(teamId = action.triCode)
                    is TeamEvent.Refresh -> events.emit(HomeRoute(listOf(NavOptionsModifier.LaunchSingleTop())))
                    is TeamEvent.ClickOnTeam -> {
                        // The check uses identity, so a distinct Team instance equal to the loaded
                        // club still navigates, while any state other than Loaded never navigates.
                        val currentState = state.value
                        // Only navigate when a team other than the loaded one is clicked
                        if (currentState is TeamState.Loaded && currentState.club !== action.team) {
                            events.emit(ClubDestination(listOf(NavOptionsModifier.LaunchSingleTop()), action.team))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun consume(action: TeamEvent) {
        viewModelScope.launch { actions.emit(action) }
    }

    private suspend fun loadFollowedTeam(teamId: String) {
        val team = teamsRepository.loadTeamWithConfig(triCode = teamId)
        state.emit(value = TeamState.Loaded(club = team))
    }
}

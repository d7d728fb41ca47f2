/*
 * Turns team actions into screen state and navigation effects. One coroutine in viewModelScope
 * collects the actions flow. Refresh reloads the favorite and non-favorite team lists from the
 * repository and replaces the state. A team click emits a club destination, and Dismiss emits a
 * back-stack pop on the effects flow. Any other action is ignored.
 */
package teams2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.teams.event.TeamAction
import app.teams.event.TeamsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation3.ClubDestination
import app.navigation3.PopBackStackRoute
import app.domain.Team
import app.domain.LeagueTeam
import app.ixvenix.fullEnglishName
import app.teams4.FavoriteTeamsManager as TeamsSettingRepository

/**
 * A [ViewModel] that manages the list of teams and handles user [TeamAction]s.
 *
 * @constructor Instantiates TeamSettingViewModel with a [TeamsSettingRepository].
 */
internal class TeamsSettingViewModel(teamsSettingRepository: TeamsSettingRepository) : ViewModel() {
    /**
     * The state starts as Loaded with two empty lists, so the screen shows no teams until a
     * Refresh action arrives.
     */
    private val mutableState = MutableStateFlow<TeamsState>(TeamsState.Loaded(emptyList(), emptyList()))

    /**
     * A state representation of the `Teams` list.
     */
    val state: StateFlow<TeamsState> = mutableState.asStateFlow()

    /**
     * The flow has no replay or buffer, so an effect emitted while nothing collects is lost, and
     * emit suspends until every current collector takes it.
     */
    private val effects = MutableSharedFlow<Any>()

    /**
     * A flow of effects or special actions when specific [TeamAction]s are emitted on the [actions] flow.
     */
    val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

    /**
     * A [MutableSharedFlow] of [TeamAction]s.
     */
    val actions: MutableSharedFlow<TeamAction> = MutableSharedFlow()

    init {
        // Actions are handled one at a time in this single collector, so a slow loadTeams delays
        // every later action.
        actions.onEach { action ->
            when {
                action == TeamAction.Refresh -> {
                    loadTeams(teamsSettingRepository)
                }
                action is TeamAction.ClickOnTeam -> {
                    // The cast throws ClassCastException if the clicked team is any Team type
                    // other than LeagueTeam.
                    effects.emit(ClubDestination(action.team as LeagueTeam))
                }
                action == TeamAction.Dismiss -> {
                    effects.emit(PopBackStackRoute.instance)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Both repository calls finish before the state is written, so collectors see one Loaded value
     * with both lists rather than a half-updated state.
     */
    private suspend fun loadTeams(teamsSettingRepository: TeamsSettingRepository) {
        val favoriteTeams = teamsSettingRepository.sortedFavoriteTeams(true)
        val nonFavoriteTeams = teamsSettingRepository.nonFavoriteTeams(sortKey = Team::fullEnglishName)
        mutableState.value = TeamsState.Loaded(
            allTeams = nonFavoriteTeams,
            sortedFollowedTeams = favoriteTeams,
        )
    }
}

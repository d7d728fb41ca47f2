/*
 * Holds the team-selection screen state in a StateFlow and turns actions posted to `actions` into
 * state changes or navigation events on `uiEvents`. A single collector started in init handles
 * actions one at a time. Until ShowAllTeams runs loadTeams, state stays Loading and every handler
 * except ResetSearch returns without effect. Selection is capped at four teams: once four are
 * chosen, unselected options are disabled, and adding a fifth only raises the limit message. Each
 * toggle saves the selection through FavoriteTeamsManager and clears the stored favourite when it
 * is no longer selected.
 */
package app.settings.followedteams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.FurtherPermissionsRoute
import app.navigation3.PopBackStackRoute
import app.navigation3.Period
import app.navigation4.NavigatorBase
import app.options.TeamOption
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TeamSelectionViewModel(
    private val teamsRepository: TeamsRepository,
    private val selectionRepository: FavoriteTeamsManager,
) : ViewModel() {

    /**
     * Starts as Loading; only loadTeams builds a Loaded value, which the other handlers then copy
     * and modify.
     */
    val selectionState = MutableStateFlow<TeamSelectionState>(TeamSelectionState.Loading)
    val uiEvents = MutableSharedFlow<NavigatorBase>()
    /**
     * With no replay or buffer, an action emitted while the init collector is not subscribed is
     * dropped; once it is subscribed, emit suspends until the collector takes the value.
     */
    val actions = MutableSharedFlow<TeamFilterAction>()

    init {
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is TeamFilterAction.Search -> searchTeams(action.filter)
                    is TeamFilterAction.ToggleTeamOption -> toggleTeam(action.teamOption)
                    // Navigates back whatever the current state is, including Loading.
                    TeamFilterAction.ResetSearch -> uiEvents.emit(PopBackStackRoute.instance)
                    // Only hides the limit message; the selection itself is left unchanged.
                    TeamFilterAction.ClearSelection -> {
                        val state = selectionState.value
                        if (state is TeamSelectionState.Loaded) {
                            selectionState.value = state.copy(showLimitSelectionReachedMessage = false)
                        }
                    }

                    TeamFilterAction.OpenFavourites -> emitSelectionState()
                    is TeamFilterAction.ShowAllTeams -> loadTeams()
                }
            }
        }
    }

    private suspend fun emitSelectionState() {
        val state = selectionState.value as? TeamSelectionState.Loaded ?: return
        val selectedTeams = state.selectedSolleFen

        // With exactly one team, that team becomes the favourite before navigating.
        if(selectedTeams.size == 1) {
            selectionRepository.setFavoriteTeam(selectedTeams.first().team)
        }

        // Zero or one team goes on to the permissions screen; two to four to the favourite choice among
        // them.
        val screen = when {
            selectedTeams.isEmpty() -> FurtherPermissionsRoute()
            selectedTeams.size == 1 -> FurtherPermissionsRoute()
            else -> Period(showNavigation = true)
        }

        uiEvents.emit(screen)
    }

    private suspend fun toggleTeam(teamOption: TeamOption) {

        val state = selectionState.value as? TeamSelectionState.Loaded ?: return

        // The cap applies only when adding; removing is always allowed. For example, with four
        // selected, tapping a fifth sets the flag and saves nothing.
        if (!teamOption.selected && state.selectedSolleFen.size >= 4) {
            selectionState.value =
                state.copy(showLimitSelectionReachedMessage = true)
            return
        }

        val mutableList = state.solleFen.toMutableList()
        // indexOf matches by equality; if the option is not found, the shown list stays as is but
        // the selected list below is still updated.
        val index = mutableList.indexOf(teamOption)
        if (index != -1) {
            mutableList[index] = teamOption.copy(selected = !teamOption.selected)
        }
        val solleFen = mutableList.toList()

        val selectedTeams = if (teamOption.selected) {
            state.selectedSolleFen - teamOption
        } else {
            state.selectedSolleFen + teamOption.copy(selected = true)
        }

        val alteredState = state.copy(
            selectedSolleFen = selectedTeams,
            solleFen = solleFen.map {
                // Recomputes enabled for every row: with four selected, unselected rows become
                // disabled while selected rows stay enabled so they can be removed.
                it.copy(enabled = it.selected || selectedTeams.size < 4)
            },
            showLimitSelectionReachedMessage = false,
        )

        // Runs before the save, so a favourite that was just removed is cleared first.
        checkSelectedTeam(selectedTeams)
        selectionRepository.saveFavoriteTeams(selectedTeams.map { it.team })

        // The new state is published only after both repository calls return.
        selectionState.value = alteredState
    }

    private suspend fun checkSelectedTeam(selectedTeams: List<TeamOption>) {
        val currentFavourite = selectionRepository.findFavoriteTeam() ?: return
        if (currentFavourite in selectedTeams.map { it.team }) return

        selectionRepository.setFavoriteTeam(null)
    }

    private suspend fun searchTeams(query: String) {
        val state = (selectionState.value as? TeamSelectionState.Loaded) ?: return

        val selectedTeams = state.selectedSolleFen.map { it.team }
        // Results replace the shown list while selectedSolleFen is left untouched; each result is
        // marked selected if its team is already in the selection.
        val filteredTeams = teamsRepository.searchTeamsSortedByName(query).map {
            val selected = it in selectedTeams
            TeamOption(it, selected, selected || selectedTeams.size < 4)
        }

        selectionState.value = state.copy(solleFen = filteredTeams, search = query)
    }

    private suspend fun loadTeams() {
        val favTeams = selectionRepository.orderedFavoriteTeams(false)
        val selectableFavOptions = favTeams.map { team ->
            TeamOption(team, true, true)
        }

        val allSolleFen = teamsRepository.searchTeamsSortedByName().map { team ->
            val selected = team in favTeams
            TeamOption(team, selected, true)
        }.map { it.copy(enabled = it.selected || selectableFavOptions.size < 4) }

        // The search text is reset to empty and the limit message is cleared.
        selectionState.value = TeamSelectionState.Loaded(
            solleFen = allSolleFen,
            selectedSolleFen = selectableFavOptions,
            search = "",
            showLimitSelectionReachedMessage = false
        )
    }


}

/*
 * Keeps the state of the favourite-team settings screen and turns incoming actions into repository
 * writes, analytics events and one-off navigation effects. Callers emit TeamsAction values into
 * actions, and the collector started in init handles them one at a time, so a slow repository call
 * delays the next action. Load builds the option list that Select later edits, so a Select sent
 * before the first Load does nothing.
 */
package app.teams.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.navigation3.FurtherPermissionsRoute
import app.navigation3.PopBackStackRoute
import app.options.TeamOption
import app.teams4.FavoriteTeamsManager
import app.teams.settings.state.TeamsAction
import app.teams.settings.state.TeamsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamsSettingsViewModel(
        private val teamsSettingsRepository: FavoriteTeamsManager,
        private val analyticsUseCase: AnalyticsLogger,
) : ViewModel() {

    /**
     * Starts as Loading and becomes Loaded only after loadTeams runs.
     */
    private val selectionState = MutableStateFlow<TeamsUiState>(TeamsUiState.Loading)

    val uiState: StateFlow<TeamsUiState> = selectionState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is dropped.
     */
    private val effects = MutableSharedFlow<Any>()
    val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

    /**
     * Mutable so the screen can emit into it; without replay, actions emitted before the init
     * collector subscribes are lost.
     */
    val actions: MutableSharedFlow<TeamsAction> = MutableSharedFlow()

    init {

        // Runs until the view model is cleared; an exception thrown by a handler ends this
        // collector, so later actions go unhandled.
        actions
                .onEach { action ->
                    when (action) {
                        is TeamsAction.Load -> loadTeams(saved = action.saved)
                        is TeamsAction.Select -> saveSelection(action.team)
                        TeamsAction.Back -> effects.emit(PopBackStackRoute.instance)
                        TeamsAction.Permissions -> effects.emit(FurtherPermissionsRoute())
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * The saved value is passed straight into the Loaded state unchanged.
     */
    private suspend fun loadTeams(saved: Boolean) {
        val favoriteTeam = teamsSettingsRepository.findFavoriteTeam()
        // Every team is listed and enabled, and only the one equal to the stored favourite is
        // selected; with no favourite, none is selected and anySelected is false.
        val options =
                teamsSettingsRepository.orderedFavoriteTeams(favoritesOnly = false).map { it ->
                    TeamOption(team = it, selected = it == favoriteTeam, enabled = true)
                }
        selectionState.value =
                TeamsUiState.Loaded(
                        teams = options,
                        anySelected = favoriteTeam != null,
                        saved = saved,
                )
    }

    // Tapping the current favourite clears it; tapping any other team makes it the favourite.
    private suspend fun saveSelection(selection: TeamOption) {
        // Taps that arrive while the state is still Loading are ignored.
        val loaded = uiState.value as? TeamsUiState.Loaded ?: return
        val teamName = selection.team.nhlId.toString()

        // Uses the selected flag of the option that was passed in, without looking it up in the
        // current list.
        if (!selection.selected) {
            // Tapping team B while A is the favourite gives A false, B true and every other team
            // false.
            val updatedOptions =
                    loaded.teams.map { option ->
                        option.copy(
                                selected = option.team == selection.team,
                        )
                    }
            // The repository write runs before logging and before the state update, so if it
            // throws, the screen keeps its old selection.
            teamsSettingsRepository.setFavoriteTeam(selection.team)
            analyticsUseCase.logEvent(
                    analytics.events.AnalyticsEvent.FavoriteTeamEvent(
                            teamName,
                            isCurrent = true,
                    ),
            )
            selectionState.value = loaded.copy(teams = updatedOptions, anySelected = true)
        } else {

            // Clearing unselects every option, not just the tapped one.
            val updatedOptions =
                    loaded.teams.map { option ->
                        option.copy(selected = false)
                    }
            teamsSettingsRepository.setFavoriteTeam(null)
            analyticsUseCase.logEvent(
                    analytics.events.AnalyticsEvent.FavoriteTeamEvent(
                            teamName,
                            isCurrent = false,
                    ),
            )
            selectionState.value = loaded.copy(teams = updatedOptions, anySelected = false)
        }
    }
}

/*
 * Runs the settings screen for choosing the default tab: the NHL latest view, scores, or one team.
 * Actions go through consume into a shared flow, and a collector started in init handles them one
 * at a time. ScoresTab must arrive first, because the other branches cast the state to Loaded and
 * throw while it is still Loading. Each choice is saved through the resolver, and the list is
 * rebuilt with favorites first, then the other teams by name.
 */
package app.settings.defaulttab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.PopBackStackRoute
import app.settings.DefaultTabType
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.FullEnglishNameSortKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import state.ScreenState
import state.SelectedDefaultTabOption
import state.TabSelection

class DefaultTabViewModel(
    private val defaultTabRepository: FavoriteTeamResolver,
    private val teamsSettingsRepository: FavoriteTeamsManager
) : ViewModel() {

    /**
     * Stays Loading until a ScoresTab action fills it.
     */
    private val _state = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    /**
     * The flow has no replay or buffer, so an event emitted while nothing collects it is dropped.
     */
    private val _uiEvents = MutableSharedFlow<PopBackStackRoute>()
    val uiEventsFlow: SharedFlow<PopBackStackRoute> = _uiEvents.asSharedFlow()

    val actions = MutableSharedFlow<TabSelection>()

    init {
        actions.onEach { action ->
            when (action) {
                TabSelection.ScoresTab -> loadTeamsForDefaultTab()
                // Asks the screen to navigate back and leaves the state unchanged.
                TabSelection.DefaultTab -> _uiEvents.emit(PopBackStackRoute.instance)
                TabSelection.NhlTab -> {
                    val currentState = _state.value as ScreenState.Loaded
                    defaultTabRepository.setDefaultTabType(DefaultTabType.NHL_LATEST, null)
                    // The copy arguments follow the Loaded order (items, isNhlLatest, isScores),
                    // so only the NHL flag is set here.
                    _state.value = currentState.copy(buildAllItems(), true, false)
                }
                is TabSelection.SelectTeam -> {
                    val currentState = _state.value as ScreenState.Loaded
                    // Stays null if no listed team equals action.team, and then TEAM is saved with
                    // no name.
                    var selectedName: String? = null
                    val items = buildAllItems().map { item ->
                        item.takeIf { it.team == action.team }?.let {
                            selectedName = action.team.triCode
                            SelectedDefaultTabOption.markSelected(item)
                        } ?: item
                    }
                    defaultTabRepository.setDefaultTabType(DefaultTabType.TEAM, selectedName)
                    _state.value = currentState.copy(items, false, false)
                }
                TabSelection.LatestTab -> {
                    val currentState = _state.value as ScreenState.Loaded
                    defaultTabRepository.setDefaultTabType(DefaultTabType.SCORES, null)
                    _state.value = currentState.copy(buildAllItems(), false, true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Launching in viewModelScope means the caller never waits on the collector.
     */
    fun consume(action: TabSelection) {
        viewModelScope.launch { actions.emit(action) }
    }

    private suspend fun loadTeamsForDefaultTab() {
        val selectedType = defaultTabRepository.loadSelectedTeamType()
        // For example, a stored TEAM type makes both flags false, so only a marked team row shows
        // the choice.
        val isNhlLatest = selectedType == DefaultTabType.NHL_LATEST
        val isScores = selectedType == DefaultTabType.SCORES
        _state.value = ScreenState.Loaded(buildTeamItems(selectedType), isNhlLatest, isScores)
    }

    // Marks the stored favorite team as selected when the default tab is a team tab.
    private suspend fun buildTeamItems(selectedType: DefaultTabType?): List<SelectedDefaultTabOption> {
        if (selectedType != DefaultTabType.TEAM) {
            return buildAllItems()
        }
        // The saved favorite is looked up again for each item, and only matching rows are marked.
        return buildAllItems().map { item ->
            item.takeIf { defaultTabRepository.loadFavoriteTeam() == it.team }?.let(SelectedDefaultTabOption::markSelected) ?: item
        }
    }

    private suspend fun fetchTeams(): List<SelectedDefaultTabOption> {
        // Favorites come first, in the manager's order, each one unselected.
        return teamsSettingsRepository.orderedFavoriteTeams(favoritesOnly = true)
            .map { SelectedDefaultTabOption(team = it, isSelected = false) }
    }

    /**
     * Non-favorites are appended after the favorites, sorted by FullEnglishNameSortKey, so every
     * team appears exactly once when the two sets are disjoint.
     */
    private suspend fun buildAllItems(): List<SelectedDefaultTabOption> = fetchTeams() +
            teamsSettingsRepository.nonFavoriteTeams(FullEnglishNameSortKey)
                .map { SelectedDefaultTabOption(team = it, isSelected = false) }
}

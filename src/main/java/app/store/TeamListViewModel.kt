/*
 * Loads followed, favourite and remaining teams and the default-tab choice, then publishes them
 * through a state flow. Callers emit Load into events; the collector started in init runs
 * loadTeams for each, which sets the state to Loaded or, if any call throws, to Error. State
 * begins as Loading and later loads do not reset it.
 */
package app.store

import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.FullEnglishNameSortKey
import androidx.lifecycle.viewModelScope
import app.settings.DefaultTabType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel

class TeamListViewModel(
    defaultTabRepository: FavoriteTeamResolver,
    teamsSettingRepository: FavoriteTeamsManager,
) : ViewModel() {
    val mutableState: MutableStateFlow<TeamListState> = MutableStateFlow(TeamListState.Loading)
    val state: StateFlow<TeamListState> = mutableState.asStateFlow()
    /**
     * Has no replay, so a Load emitted while no collector is subscribed is dropped.
     */
    val events = MutableSharedFlow<TeamListEvent>()

    init {
        // loadTeams runs inside the collector, so loads happen one at a time and a later Load
        // waits for the current one.
        events.onEach {
            when (it) {
                is TeamListEvent.Load -> {
                    loadTeams(teamsSettingRepository, defaultTabRepository)
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadTeams(
        teamsSettingRepository: FavoriteTeamsManager,
        defaultTabRepository: FavoriteTeamResolver,
    ) {
        try {
            val sortedFollowedTeams = teamsSettingRepository.sortedFavoriteTeams(true)
            val favoriteTeam = teamsSettingRepository.findFavoriteTeam()
            val favourite = defaultTabRepository.loadFavoriteTeam()
            val defaultLeagueTabSelection = defaultTabRepository.loadSelectedTeamType()
            // Any tab type other than SCORES sets the flag true; SCORES sets it false.
            val nhlSelected = defaultLeagueTabSelection != DefaultTabType.SCORES
            val defaultTabInfo = DefaultTabInfo(selectedTeam = favourite, isNhlSelected = nhlSelected)
            val sortedOtherTeams = teamsSettingRepository.nonFavoriteTeams(FullEnglishNameSortKey)
            mutableState.value = TeamListState.Loaded(
                sortedOtherTeams = sortedOtherTeams,
                sortedFollowedTeams = sortedFollowedTeams,
                favouriteTeam = favoriteTeam,
                defaultTabInfo = defaultTabInfo
            )
        } catch (e: Exception) {
            // A failure in any call above discards every earlier result of this load.
            mutableState.value =
                TeamListState.Error("Couldn't load Team List: ${e.message ?: ""}")
            e.printStackTrace()
        }
    }
}

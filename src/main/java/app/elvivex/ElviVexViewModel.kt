/*
 * Holds the state of a team and season filter dialog and turns the chosen selection into stats
 * filters. An ApplyFilters event triggers a one-time load of the current season, which
 * loadDraftTracker turns into a TeamFilterLoaded state. reloadSeasonData and loadCurrentSeasonJob
 * refetch a season only once that state exists. Every reload rebuilds the state through
 * updateSeasonState, which carries the previously selected season across, and an exception
 * replaces the state with TeamFilterError. applyFilters copies the loaded selection into the
 * shared FiltersInteractor.
 */
package app.elvivex

import app.draft4.loadDraftTracker
import app.leaders.FilterEvent
import app.leaders.TeamFilterState
import app.season.SeasonMetaData
import app.stats4.Client
import app.stats4.Facade
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.stats.SeasonKey
import app.stats.SeasonType
import app.stats.StatsSeasonMeta
import app.schedule3.StatsFilters
import app.stats2.FiltersInteractor
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ElviVexViewModel(
    private val getCurrentSeasonMetaDataUseCase: GetCurrentSeasonMetaDataUseCase,
    private val getSeasonMetaDataUseCase: Facade,
    private val getSeasons: Client,
    private val filtersInteractor: FiltersInteractor,
    private val teamsRepository: TeamsRepository,
    private val teamsSettingsRepository: FavoriteTeamsManager,
) : ViewModel() {

    /**
     * Starts idle, so the methods that read a selection do nothing until a load has succeeded.
     */
    private val _state = MutableStateFlow<TeamFilterState>(TeamFilterState.TeamFilterIdle.EMPTY)

    val state = _state.asStateFlow()

    /** The filter state the dialog's selectors edit in place. */
    val stateFlow get() = _state

    val effects = MutableSharedFlow<Any>().asSharedFlow()

    /**
     * Callers emit into this flow; it has no replay buffer, so only events emitted while the init
     * collector is subscribed are handled.
     */
    val events = MutableSharedFlow<FilterEvent>()

    init {
        // Collected for the lifetime of viewModelScope; only ApplyFilters does anything, and every
        // other event is ignored.
        events.onEach { nextEvent ->
            when (nextEvent) {
                FilterEvent.ApplyFilters -> {
                    loadCurrentSeason()
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadCurrentSeason() {
        val previousState = _state.value
        // This guard makes the load happen once: a repeated ApplyFilters after a successful load
        // returns here, while an idle or error state tries again.
        if (previousState is TeamFilterState.TeamFilterLoaded) {
            return
        }
        try {
            updateSeasonState(
                getCurrentSeasonMetaDataUseCase.load()
            )
        } catch (e: Exception) {
            // A null message becomes the text "null" through toString.
            _state.value = TeamFilterState.TeamFilterError(e.message.toString())
        }
    }

    /**
     * Unlike loadCurrentSeason, this acts only on an already loaded state and moves the selection
     * to the current season instead of keeping the old one.
     */
    suspend fun CoroutineScope.loadCurrentSeasonJob() {
        try {
            val currentSeason = getCurrentSeasonMetaDataUseCase.load()
            // Returns without changing anything when no state is loaded, even though the season
            // request has already been made.
            val currentState = (_state.value as? TeamFilterState.TeamFilterLoaded) ?: return
            _state.value = currentState.copy(
                selectedSeason = currentSeason.id,
                isRegularSeasonSelected = currentSeason.statsSeasonStage == SeasonType.REGULAR,
            )
            // The order matters: updateSeasonState keeps the previous selectedSeason, so writing
            // the current season's id first makes the rebuilt state keep that id rather than the
            // older selection.
            updateSeasonState(currentSeason)
        } catch (e: Exception) {
            _state.value = TeamFilterState.TeamFilterError(e.message.toString())
        }
    }

    /**
     * Teams and stage come fresh from loadDraftTracker; only the season selection survives from
     * the state before.
     */
    private suspend fun updateSeasonState(seasonMetadata: StatsSeasonMeta) {
        val newState = loadDraftTracker(
            statsSeason = seasonMetadata,
            client = getSeasons,
            teamsRepository = teamsRepository,
            favoriteTeamsManager = teamsSettingsRepository
        )
        // From idle or error there is nothing to keep, so the new state is used as built.
        val previousState = (_state.value as? TeamFilterState.TeamFilterLoaded)
        _state.value = if (previousState != null) {
            newState.copy(selectedSeason = previousState.selectedSeason)
        } else {
            newState
        }
    }

    fun reloadSeasonData() {
        // A loaded state is needed to know which season and stage to fetch; otherwise nothing is
        // launched.
        val currentState = (_state.value as? TeamFilterState.TeamFilterLoaded) ?: return
        viewModelScope.launch {
            try {
                val seasonId: String? = currentState.selectedSeason.toString()
                val newSeason = getSeasonMetaDataUseCase.statsRepository.statsApi.getSeason(
                    season = if (seasonId != null) {
                        SeasonKey.SeasonIdKey(seasonId)
                    } else {
                        SeasonKey.LatestSeasonKey.CURRENT
                    },
                    stage = if (currentState.isRegularSeasonSelected) {
                        SeasonType.REGULAR
                    } else {
                        SeasonType.PLAYOFFS
                    }
                )
                updateSeasonState(newSeason)
            } catch (e: Exception) {
                _state.value = TeamFilterState.TeamFilterError(e.message.toString())
            }
        }
    }

    /**
     * Hands the chosen season, stage and team to the stats screens through the shared filters; no
     * selected team, or the league-wide entry, filters no team.
     */
    fun applyFilters() {
        val currentState = (_state.value as? TeamFilterState.TeamFilterLoaded) ?: return
        // Followed teams are searched before all teams, so a selected followed team wins if both
        // lists have one marked.
        val team = (currentState.followedTeams + currentState.allTeams).firstOrNull { it.isSelected }
        // Replaces the filters set before rather than merging with them.
        filtersInteractor.first = StatsFilters(
            teamTriCode = team?.teamTriCode,
            season = currentState.selectedSeason,
            seasonType = if (currentState.isRegularSeasonSelected) SeasonType.REGULAR else SeasonType.PLAYOFFS,
        )
    }

    /**
     * Returns a copy where only selectedIndex is marked selected; others keep their flag, so earlier
     * selections stay set. An out-of-range selectedIndex changes nothing.
     */
    fun markTeamSelected(selectedIndex: Int, seasonMetaData: List<SeasonMetaData>) =
        seasonMetaData.mapIndexed { index, season ->
            if (selectedIndex == index) {
                // Works only on the list passed in; _state is not touched.
                season.copy(isSelected = true)
            } else season
        }
}

/*
 * Loads league standings and exposes them as a state flow. Actions passed to dispatch go into
 * refreshSignal, and a collector started in init runs a load for each Refresh. A load reads the
 * team configuration, publishes a loading state, fetches the teams, then groups them four ways
 * into one loaded state. Any exception along the way ends in an error state instead.
 */
package app.standings5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.AppConfig
import app.region.GameCenterCache
import app.region.RegionFinder
import app.region.RegionPartitioner
import app.region.RegionSelector
import app.ixvenix.emit
import app.standings.model.StandingsAction
import app.standings.model.StandingsTeam
import app.standings.state.StandingsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import team.data.TeamRepository
import unnamed.StandingsLoader

public class StandingsViewModel(
    private val contentConfigRepository: TeamRepository,
    private val getStandings: StandingsLoader,
    private val groupStandingsByDivision: RegionFinder,
    private val groupStandingsByWildCard: RegionSelector,
    private val groupStandingsByConference: RegionPartitioner,
    private val groupStandingsByLeague: GameCenterCache,
) : ViewModel() {
    /**
     * Starts as a loading state with isFullTab false until the first refresh reads the season.
     */
    private val mutableState: MutableStateFlow<StandingsState> =
        MutableStateFlow(StandingsState.LoadingState(isFullTab = false))
    public val state: StateFlow<StandingsState> = mutableState.asStateFlow()
    public val refreshSignal: MutableSharedFlow<StandingsAction> = MutableSharedFlow()
    /**
     * isFullTab is true only in the regular season. The loading state is set before the fetch, so
     * it already carries that season-derived flag while the standings load.
     */
    private suspend fun loadStandings() {
        try {
            val config = contentConfigRepository.loadTeamState()
            mutableState.value =
                StandingsState.LoadingState(
                    isFullTab = config.seasonState == AppConfig.SeasonState.Regular
                )
            val standings = getStandings.invoke()
            val state = buildState(standings, config)
            mutableState.emit(state)
        } catch (exception: Exception) {
            // A null exception message becomes the text "null" through toString().
            mutableState.value = StandingsState.ErrorState(exception.message.toString())
        }
    }
    private suspend fun buildState(
        standings: List<StandingsTeam>,
        config: AppConfig,
    ): StandingsState.LoadedState {
        val fullyLoaded = config.seasonState == AppConfig.SeasonState.Regular
        // The same standings list feeds all four groupings in sequence, and the loaded state
        // carries each result.
        val wildcard = groupStandingsByWildCard.selectRegions(standings)
        val division = groupStandingsByDivision.buildRegionPairs(standings)
        val conference = groupStandingsByConference.splitByRegion(standings)
        val league = groupStandingsByLeague.getStandingsModel(standings)
        return StandingsState.LoadedState(
            isFullTab = fullyLoaded,
            wildCardStandings = wildcard,
            divisionStandings = division,
            conferenceStandings = conference,
            leagueStandings = league,
        )
    }
    public fun dispatch(action: StandingsAction) {
        refreshSignal.emit(action, viewModelScope)
    }

    init {
        // Actions are handled one at a time in emission order, because the next action is not
        // taken until loadStandings returns.
        refreshSignal.onEach { action ->
            when (action) {
                is StandingsAction.Refresh -> loadStandings()
            }
        }.launchIn(viewModelScope)
    }
}

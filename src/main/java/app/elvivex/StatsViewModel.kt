/*
 * Drives a stats leaders screen. UI actions go through onAction into a private shared flow, and
 * one collector started in init routes each action to a skater, goalie or team loader, or to back
 * navigation. Each loader reads the current filters and asks its own stats source for up to 40
 * leaders. It turns every row into a StatsLeader with rank, position and a team from
 * teamsRepository, sorts the list and publishes it through state. Navigation routes go out on
 * eventsFlow.
 */
package app.elvivex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GameClock
import app.leaders.LeadersEvent
import app.leaders.StatsLeadersState
import app.navigation3.PopBackStackRoute
import app.navigation4.NavigatorBase
import app.schedule3.DisplayRank
import app.schedule3.GameRecord
import app.schedule3.PlayerPosition
import app.schedule3.StatsLeader
import app.stats.GoalieCategory
import app.stats.SeasonType
import app.stats.SkaterCategory
import app.stats.PercentageKeys
import app.stats2.FiltersInteractor
import app.teams4.TeamsRepository
import app.ixvenix.emit
import app.ixvenix.extractUppercase
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each of the three stats sources serves one leader kind, while filtersInteractor supplies the
 * season, season type and team filter that all loaders share.
 */
class StatsViewModel(
    private val teamsRepository: TeamsRepository,
    private val getSkatersStats: Provider,
    private val getGoaliesStats: Gateway,
    private val getTeamsStats: ApiClient
,     private val filtersInteractor: FiltersInteractor,
) : ViewModel() {
    /**
     * Starts as EmptyState and is set back to it at the start of every load, so a collector sees
     * empty first and then either a loaded map or an error.
     */
    private val _state: MutableStateFlow<StatsLeadersState> = MutableStateFlow(StatsLeadersState.EmptyState)
    val state = _state.asStateFlow()
    /**
     * Has no replay, so a route emitted while nothing collects eventsFlow is dropped and a later
     * collector never gets it.
     */
    private val _events = MutableSharedFlow<NavigatorBase>()
    val eventsFlow = _events.asSharedFlow()
    /**
     * Private inbox for UI actions with no buffer; the single collector below handles them one at
     * a time, so a second load starts only after the first one finishes.
     */
    private val effects: MutableSharedFlow<LeadersEvent> = MutableSharedFlow()

    init {
        effects.onEach { action ->
            when (action) {
                is LeadersEvent.LoadSkatersLeaders -> {
                    // find yields null when no entry's value equals categoryValue, and the loader
                    // then runs with a null category instead of failing.
                    val category = SkaterCategory.entries.find { it.value == action.categoryValue }
                    loadSkaters(category)
                }
                is LeadersEvent.LoadGoaliesLeaders -> {
                    val category = GoalieCategory.entries.find { it.value == action.categoryValue }
                    loadGoalies(category)
                }

                is LeadersEvent.LoadTeamsLeaders -> {
                    val category = PercentageKeys.entries.find { it.value == action.categoryValue }
                    loadTeams(category)
                }

                is LeadersEvent.LeadersNavigation -> onNavigation(action)
            }
        }.launchIn(viewModelScope)
    }

    fun onAction(action: LeadersEvent) {
        // Passes the action and viewModelScope to the emit helper, so callers need not be inside a
        // coroutine; the collector started in init picks the action up.
        effects.emit(action, viewModelScope)
    }

    /**
     * ClickBack is the only case, so the when is exhaustive without an else branch.
     */
    private suspend fun onNavigation(action: LeadersEvent.LeadersNavigation) = when (action) {
        is LeadersEvent.LeadersNavigation.ClickBack -> _events.emit(PopBackStackRoute.instance)
    }

    private suspend fun loadGoalies(category: GoalieCategory?) {
       try {
            _state.value = StatsLeadersState.EmptyState
            val leadersMap = mutableMapOf<GameRecord, List<StatsLeader>>()
        // first may be null; then season and team filter are sent as null and the season type
        // falls back to UNDEFINED.
        val filters = filtersInteractor.first
        val season = filters?.season?.toString()
        val seasonType = filters?.seasonType ?: SeasonType.UNDEFINED

        val gaResponse = getGoaliesStats.SeasonStatLeaders(season= season, gameType = seasonType,teamTriCode = filters?.teamTriCode,
                                                        category = category, limit = 40)
        gaResponse.tables.forEach { response ->
            val statsLeaders: List<StatsLeader> = response.leaders.map { ldr ->
                var teamId = ldr.teamLogoUrl?.extractUppercase() ?: ""
                val position = PlayerPosition(teamId, ldr.sweaterNumber, ldr.position)
                val rank = DisplayRank(ldr.isTied, ldr.rank)
                val team = teamsRepository.findTeamWithConfig(teamId)
                StatsLeader(ldr.nhlId, "20232024".toInt(),rank, ldr.firstName, ldr.lastName, ldr.headshotUrl, ldr.teamLogoUrl,
                    team = team, teamTriCode = teamId, position = position, categoryStatValue =ldr.value)
            }
            val values = statsLeaders.sortedWith(NameComparator<StatsLeader>())
            // The key is built only from the category, so every table writes to the same key; when
            // several tables come back, the last table's list is what remains.
            leadersMap[GameRecord(category?.value, 0, 0, GameClock.SKATERS, 0)] = values
        }
        _state.value = StatsLeadersState.StatsLeadersLoaded(statsLeader = leadersMap)
           } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            _state.value = StatsLeadersState.StatsLeadersError(e.message.toString())
           }
    }

    private suspend fun loadSkaters(category: SkaterCategory?) {
           try {

            _state.value = StatsLeadersState.EmptyState
            val leadersMap = mutableMapOf<GameRecord, List<StatsLeader>>()
            val filters = filtersInteractor.first
            val season = filters?.season?.toString()
            val seasonType = filters?.seasonType ?: SeasonType.UNDEFINED

            // Same request shape as loadGoalies, but against the skater source.
            val gaResponse = getSkatersStats.SeasonStatLeaders(season= season, gameType = seasonType,teamTriCode = filters?.teamTriCode,
                category = category, limit = 40)

            gaResponse.tables.forEach { response ->
                val statsLeaders: List<StatsLeader> = response.leaders.map { ldr ->
                    var teamId = ldr.teamLogoUrl?.extractUppercase() ?: ""
                    val position = PlayerPosition(teamId, ldr.sweaterNumber, ldr.position)
                    val rank = DisplayRank(ldr.isTied, ldr.rank)
                    val team = teamsRepository.findTeamWithConfig(teamId)
                     StatsLeader(ldr.nhlId, "20232024".toInt(),rank, ldr.firstName, ldr.lastName, ldr.headshotUrl, ldr.teamLogoUrl,
                                team = team, teamTriCode = teamId, position = position, categoryStatValue =ldr.value)
                }

                val values = statsLeaders.sortedWith(LabelComparator<StatsLeader>())
                leadersMap[GameRecord(category?.value, 0, 0, GameClock.SKATERS, 0)] = values

            }
            _state.value = StatsLeadersState.StatsLeadersLoaded(statsLeader = leadersMap)
        } catch (e: Exception) {
            _state.value = StatsLeadersState.StatsLeadersError(e.message.toString())
           }
    }

    private suspend fun loadTeams(category: PercentageKeys?) {
        try {
            _state.value = StatsLeadersState.EmptyState
            val leadersMap = mutableMapOf<GameRecord, List<StatsLeader>>()
            val filters = filtersInteractor.first
            val season = filters?.season?.toString()
            val seasonType = filters?.seasonType ?: SeasonType.UNDEFINED

            // teamTriCode is always null here, so a team filter set in filters does not narrow the
            // team leaders.
            val gaResponse = getTeamsStats.SeasonStatLeaders(season= season, gameType = seasonType,teamTriCode = null,
                category = category, limit = 40)

            gaResponse.tables.forEach { response ->
                val statsLeaders: List<StatsLeader> = response.leaders.map { ldr ->
                    val team = teamsRepository.findTeamWithConfig(ldr.tricode)
                    // Team rows have no last name or headshot. The team name goes in the
                    // first-name slot, the last name is empty, the logo URL fills both image
                    // slots, and position is null.
                    StatsLeader(ldr.nhlId, "20232024".toInt(),
                        DisplayRank(ldr.isTied, ldr.rank), ldr.name ,
                        "", ldr.teamLogoUrl, ldr.teamLogoUrl, team = team ,
                        teamTriCode = ldr.tricode, position = null, categoryStatValue = ldr.value)
                }
                val values = statsLeaders.sortedWith(KeyComparator<StatsLeader>())
                leadersMap[GameRecord(category?.value, 0, 0, GameClock.SKATERS, 0)] = values
            }
            _state.value = StatsLeadersState.StatsLeadersLoaded(statsLeader = leadersMap)
        } catch (e: Exception) {
            _state.value = StatsLeadersState.StatsLeadersError(e.message.toString())
        }
    }
}

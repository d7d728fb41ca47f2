package app.stats.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixvenix.NumberFormatter
import app.ixvenix.emit
import app.ixvenix.extractUppercase
import app.navigation3.PopBackStackRoute
import app.navigation4.NavigatorBase
import app.schedule3.DisplayRank
import app.schedule3.GameRecord
import app.schedule3.PlayerPosition
import app.schedule3.StatsFilters
import app.schedule3.StatsLeader
import app.stats.SeasonType
import app.stats.StatsPlayer
import app.stats2.FiltersInteractor
import app.stats4.ApiClient
import app.stats4.Gateway
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.stats4.Provider
import app.teams4.TeamsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.state.LoadState
import ui.state.StatsAction

/**
 * The stats screen: the leaders of every skater, goalie or team category for the season, stage
 * and team that the shared filters hold. The filters start as the current season when unset.
 */
class ScreenViewModel(
    private val teamsRepository: TeamsRepository,
    private val getCurrentSeasonMetaDataUseCase: GetCurrentSeasonMetaDataUseCase,
    private val getSkatersStats: Provider,
    private val getGoaliesStats: Gateway,
    private val getTeamsStats: ApiClient,
    private val filtersInteractor: FiltersInteractor,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<LoadState>(LoadState.Loading())
    val uiState = mutableUiState.asStateFlow()

    private val navigation = MutableSharedFlow<NavigatorBase>()
    val navigationEvents = navigation.asSharedFlow()

    private val selection = MutableStateFlow<StatsLeader?>(null)

    private val actions = MutableSharedFlow<StatsAction>()

    init {
        // Actions are handled one at a time in the order they were sent.
        actions.onEach { collectAction(it) }.launchIn(viewModelScope)
    }

    fun dispatch(action: StatsAction) {
        actions.emit(action, viewModelScope)
    }

    fun onAction(action: StatsAction) = dispatch(action)

    /**
     * Makes sure the filters hold a season before the first table loads.
     */
    fun load() {
        viewModelScope.launch {
            try {
                currentFilters()
            } catch (e: Exception) {
                mutableUiState.value = LoadState.Error(e.message.toString())
            }
        }
    }

    /**
     * Tab 0 loads the skaters, 1 the goalies, 2 the teams; any other index does nothing.
     */
    fun onTabSelected(tabIndex: Int) {
        when (tabIndex) {
            0 -> dispatch(StatsAction.LoadingState)
            1 -> dispatch(StatsAction.EmptyState)
            2 -> dispatch(StatsAction.RefreshState)
        }
    }

    /**
     * Scopes the stats screens to the given filters, unless they already hold them. A season or
     * stage left null takes the one of the loaded club leaders.
     */
    fun setFiltersIfDifferent(filters: StatsFilters) {
        val loaded = mutableUiState.value as? LoadState.Loaded
        val scoped = filters.copy(season = filters.season ?: loaded?.season, seasonType = filters.seasonType ?: loaded?.stage)
        if (filtersInteractor.first != scoped) filtersInteractor.first = scoped
    }

    private suspend fun currentFilters(): StatsFilters =
        filtersInteractor.first ?: getCurrentSeasonMetaDataUseCase.load().let {
            StatsFilters(teamTriCode = null, season = it.id, seasonType = it.statsSeasonStage)
        }.also { filtersInteractor.first = it }

    private suspend fun showLoading() = showTables {
        val filters = currentFilters()
        getSkatersStats.SeasonStatLeaders(filters.season?.toString(), filters.seasonType ?: SeasonType.UNDEFINED, filters.teamTriCode)
            .tables.associate { it.category.toSkaterCategory() to leaders(it.leaders, filters) }
    }

    private suspend fun showEmpty() = showTables {
        val filters = currentFilters()
        getGoaliesStats.SeasonStatLeaders(filters.season?.toString(), filters.seasonType ?: SeasonType.UNDEFINED, filters.teamTriCode)
            .tables.associate { it.category.toGoalieCategory() to leaders(it.leaders, filters) }
    }

    private suspend fun showRefresh() = showTables {
        val filters = currentFilters()
        // Team leaders are league-wide, so the team filter is not sent.
        getTeamsStats.SeasonStatLeaders(filters.season?.toString(), filters.seasonType ?: SeasonType.UNDEFINED, null)
            .tables.associate { table ->
                table.category.toTeamCategory() to table.leaders.map { team ->
                    StatsLeader(team.nhlId, filters.season ?: 0, DisplayRank(team.isTied, team.rank), team.name, "",
                        team.teamLogoUrl, team.teamLogoUrl, teamsRepository.findTeamWithConfig(team.tricode),
                        team.tricode, null, team.value)
                }
            }
    }

    /**
     * One club's top skater and goalie of each category in the current season; the shared filters
     * are left as they are.
     */
    private suspend fun showClub(triCode: String) {
        mutableUiState.value = LoadState.Loading(showTeamsTab = false)
        try {
            val season = getCurrentSeasonMetaDataUseCase.load()
            val stage = season.statsSeasonStage ?: SeasonType.UNDEFINED
            val filters = StatsFilters(teamTriCode = triCode, season = season.id, seasonType = stage)
            val skaters = getSkatersStats.SeasonStatLeaders(season.id.toString(), stage, triCode, limit = 1)
            val goalies = getGoaliesStats.SeasonStatLeaders(season.id.toString(), stage, triCode, limit = 1)
            mutableUiState.value = LoadState.Loaded(
                statsLeader = skaters.tables.associate { it.category.toSkaterCategory() to leaders(it.leaders, filters) } +
                    goalies.tables.associate { it.category.toGoalieCategory() to leaders(it.leaders, filters) },
                season = season.id,
                seasonFormatted = NumberFormatter.formatSplitNumber(season.id),
                stage = stage,
                showTeamsTab = false,
            )
        } catch (e: Exception) {
            showError(e.message.toString())
        }
    }

    private fun showError(message: String) {
        mutableUiState.value = LoadState.Error(message)
    }

    /**
     * Keeps the loaded tables on screen while the next ones load; the categories are listed in
     * their display order.
     */
    private suspend fun showTables(load: suspend () -> Map<GameRecord, List<StatsLeader>>) {
        val previous = mutableUiState.value
        mutableUiState.value = if (previous is LoadState.Loaded) previous.copy(isLoadingTabData = true) else LoadState.Loading()
        try {
            val tables = load().toSortedMap(RankComparator<GameRecord>())
            val filters = currentFilters()
            val season = filters.season ?: 0
            mutableUiState.value = LoadState.Loaded(
                statsLeader = tables,
                season = season,
                seasonFormatted = NumberFormatter.formatSplitNumber(season),
                stage = filters.seasonType ?: SeasonType.UNDEFINED,
                showTeamsTab = filters.teamTriCode == null,
            )
        } catch (e: Exception) {
            showError(e.message.toString())
        }
    }

    private suspend fun leaders(players: List<StatsPlayer>, filters: StatsFilters): List<StatsLeader> =
        players.map { player ->
            val teamTriCode = player.teamLogoUrl?.extractUppercase() ?: ""
            StatsLeader(player.nhlId, filters.season ?: 0, DisplayRank(player.isTied, player.rank), player.firstName,
                player.lastName, player.headshotUrl, player.teamLogoUrl, teamsRepository.findTeamWithConfig(teamTriCode),
                teamTriCode, PlayerPosition(teamTriCode, player.sweaterNumber, player.position), player.value)
        }

    private suspend fun collectAction(action: StatsAction) {
        when (action) {
            StatsAction.LoadingState -> {
                showLoading()
            }
            StatsAction.EmptyState -> {
                showEmpty()
            }
            is StatsAction.ErrorState -> {
                showError(action.message)
            }
            StatsAction.RefreshState -> {
                showRefresh()
            }
            is StatsAction.LoadClub -> {
                showClub(action.triCode)
            }

            is StatsAction.ItemSelection -> {
                // Only ItemClearedState is handled here; any other ItemSelection subtype falls
                // through this inner when and does nothing.
                when (action) {
                    StatsAction.ItemClearedState -> {
                        // The selection is cleared before the pop route is emitted, so whatever
                        // screen is shown after the pop sees no selected item.
                        selection.value = null
                        navigation.emit(PopBackStackRoute.instance)
                    }
                }
            }
        }
    }


    /**
     * Orders leaders ascending by the rank of rankingNumber only; leaders with equal
     * ranks compare as equal, so their relative order depends on the sort that uses this.
     */
    class CategoryValueComparator : Comparator<StatsLeader> {
        override fun compare(a: StatsLeader, b: StatsLeader) =
            compareValues(a.rankingNumber.rank, b.rankingNumber.rank)
    }

    /**
     * Identical comparison to CategoryValueComparator: ascending by the rank of
     * rankingNumber.
     */
    class CategoryValueComparatorAlt : Comparator<StatsLeader> {
        override fun compare(a: StatsLeader, b: StatsLeader) =
            compareValues(a.rankingNumber.rank, b.rankingNumber.rank)
    }

}

/*
 * Turns a game's summary into an ordered list of content sections for a detail screen and reports
 * navigation requests. The UI emits DetailAction values into intents, and the collector started in
 * init handles them one at a time in emission order. A Load fetches the landing data, builds
 * sections with buildSections and publishes Loaded or Error into state. A player tap emits a
 * PlayerRoute on effectsFlow. buildSections also fetches a preview and a recap keyed by the game
 * id, and adds most sections only when their data is present.
 */
package app.boxscore.viewmodel

import app.gamecenter.GetGameSummaryUseCase
import app.gamecenter.GetGamePreviewUseCase
import app.gamecenter.GameRecapFetcher
import app.navigation3.PlayerRoute
import app.roster.model.RosterTableModel
import app.content2.ModuleState
import app.gamesummary.TeamComparisonUiModel
import app.ixvenix.StringResource
import app.util.AppUtils
import app.util.AppUtils.recordException
import app.util2.toDomainTeam
import app.analytics2.GameType
import app.content2.DetailAction
import app.content2.ContentItem
import gamecenter.summary.Landing
import gamecenter.summary.LeaderCategory
import gamecenter.summary.TeamLeadersL5
import gamecenter.summary.toTeamSummary
import com.obdezo.gc1112.free.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//ViewModel for game summary
class GameSummaryViewModel(
    private val summaryUseCase: GetGameSummaryUseCase,
    private val gamePreviewUseCase: GetGamePreviewUseCase,
    private val relatedArticlesUseCase: GameRecapFetcher,
) : ViewModel() {

    /**
     * Starts as Loading and is never set back to Loading, so a repeated Load leaves the previous
     * Loaded or Error value visible until the new result replaces it.
     */
    private val _uiState = MutableStateFlow<ModuleState>(ModuleState.Loading)
    val state: StateFlow<ModuleState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so a route emitted while nobody collects effectsFlow is dropped,
     * and while a collector is busy the emit suspends, which also pauses handling of later
     * intents.
     */
    private val _effects = MutableSharedFlow<PlayerRoute>()
    val effectsFlow = _effects.asSharedFlow()

    //intents to be sent by UI
    val intents = MutableSharedFlow<DetailAction>()

    init {
        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared; because
        // onEach runs intents sequentially, a second Load waits until the first finishes.
        intents.onEach { intent ->
            when (intent) {
                is DetailAction.Load     -> loadSummary(intent.id)
                is DetailAction.NavigateToPlayerDetail -> _effects.emit(PlayerRoute(intent.player))
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadSummary(gameId: Long) {
        try {
            // The use case takes an Int, so the Long id is narrowed before the call.
            val landingDetail = summaryUseCase.getSummary(gameId.toInt())
            val sections = buildSections(landingDetail)
            // Loaded is set only after every fetch inside buildSections has returned, so any
            // exception from the summary, preview or recap call ends in the catch below instead.
            _uiState.value = ModuleState.Loaded(sections)
        } catch (e: Exception) {
            // The failure is recorded before the state changes, and the error text shown comes
            // from the exception message.
            e.recordException()
            _uiState.value = ModuleState.Error(e.message.toString())
        }
    }

    //convert landing object to sections and filter null or empty sections
    suspend fun buildSections(
        landingDetail: Landing
    ): List<ContentItem> = buildList {
        // A section is added only if the preview is non-null and has at least one item, so an
        // empty item list adds nothing.
        val gamePreview = gamePreviewUseCase.getGamePreview("gameid-${landingDetail.id}")
        if (gamePreview != null && gamePreview.items.firstOrNull() != null) {
            add(ContentItem.GamePreview(gamePreview))
        }

        val awayTeam = landingDetail.awayTeam.toDomainTeam()
        val homeTeam = landingDetail.homeTeam.toDomainTeam()
        val gameType = landingDetail.gameType
        // Sections are added in a fixed order: preview, players to watch, goalie comparison, last
        // ten games, season series, team season stats, advertisement, roster table, game info,
        // related articles.
        val matchup = landingDetail.matchUp

        //player to watch
        matchup?.teamLeadersL5?.let { leaderStanding ->
            val players = leaderStanding
                .filter { it.category == LeaderCategory.GOALS || it.category == LeaderCategory.POINTS || it.category == LeaderCategory.ASSISTS }
                .sortedWith(PositionComparator<TeamLeadersL5>())

            val title = StringResource(R.string.gamecenter_summary_players_to_watch_title)
            // Only PLAYOFFS selects the playoffs subtitle; every other game type uses the regular
            // one.
            val subTitle = if (gameType == GameType.PLAYOFFS) {
                StringResource(R.string.gamecenter_summary_players_to_watch_sub_title_playoffs)
            } else {
                StringResource(R.string.gamecenter_summary_players_to_watch_sub_title)
            }
            // The comparison model carries only the two teams and headings here; categories is
            // always empty.
            val teamComparisonUiModel = TeamComparisonUiModel(
                awayTeam = awayTeam,
                homeTeam = homeTeam,
                title = title,
                subTitle = subTitle,
                categories = mutableListOf()
            )
            // The players list keeps only the GOALS, POINTS and ASSISTS leader categories and is
            // ordered by PositionComparator.
            add(
                ContentItem.PlayersToWatch(
                    teamComparison = teamComparisonUiModel,
                    teamLeadersL5 = players
                )
            )
        }

        //goalie comparison
        matchup?.goalieComparison?.let { comparison ->
            val title = StringResource(R.string.gamecenter_summary_goalie_comparison_title)
            // The subtitle text comes from the game type's own description resource.
            val subTitle = StringResource(gameType.description)
            val teamComparisonUiModel = TeamComparisonUiModel(
                awayTeam = awayTeam,
                homeTeam = homeTeam,
                title = title,
                subTitle = subTitle,
                categories = mutableListOf()
            )

            add(
                ContentItem.GoalieComparison(
                    teamComparison = teamComparisonUiModel,
                    goalieComparison = comparison
                )
            )
        }

        //last 10 games
        val last10Games = matchup?.last10Record
        // Both teams' records are required, and playoff games skip the section even when both are
        // present; for example, a playoff game with two records adds nothing.
        if (last10Games?.awayTeam != null && last10Games.homeTeam != null) {
            if (gameType != GameType.PLAYOFFS) {
                add(
                    ContentItem.Last10Games(
                        last10Record = last10Games,
                        awayTeam = awayTeam,
                        homeTeam = homeTeam,
                    )
                )
            }
        }

        //game series
        matchup?.seasonSeries
            ?.takeIf { it.isNotEmpty() }  // emit only if non-empty
            ?.let { seasonSeries ->
                add(ContentItem.GameSeries(games = seasonSeries))
            }

        //team season stats
        matchup?.teamSeasonStats?.let { teamSeasonStats ->
            val title = StringResource(R.string.gamecenter_summary_goalie_team_stats_title)
            val subTitle = StringResource(gameType.description)
            val teamComparisonUiModel = TeamComparisonUiModel(
                awayTeam = awayTeam,
                homeTeam = homeTeam,
                title = title,
                subTitle = subTitle,
                categories = mutableListOf()
            )
            add(
                ContentItem.TeamSeasonStats(
                    awayTeam = teamSeasonStats.awayTeam,
                    homeTeam = teamSeasonStats.homeTeam,
                    teamComparison = teamComparisonUiModel
                )
            )
        }

        //adds the banner ad
        add(ContentItem.Advertisement("/AD_NETWORK_CODE/example_app_free/gamesummary"))

        // The roster table is added whenever a matchup exists, with one summary built per side
        // from the matchup and that team.
        matchup?.let { match ->
            val model = RosterTableModel(
                away = match.toTeamSummary(landingDetail.awayTeam),
                home = match.toTeamSummary(landingDetail.homeTeam)
            )
            add(ContentItem.RosterTable(model))
        }

        // Game info is always added, even when the matchup is null.
        add(ContentItem.GameInfo(landing = landingDetail))

        //the related articles
        val relatedArticles = relatedArticlesUseCase.fetchRecap("gameid-${landingDetail.id}")
        // Uses the same id key and the same non-null, non-empty rule as the preview check.
        if (relatedArticles != null && relatedArticles.items.firstOrNull() != null) {
            add(ContentItem.RelatedArticles(dtContent = relatedArticles))
        }
    }.toList()
}

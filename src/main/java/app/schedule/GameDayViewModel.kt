/*
 * Drives the club page's game-day card. Intents enter through consume, which runs each load in one
 * cancellable job and publishes ScheduleState on a StateFlow; opening the game center goes out as
 * a navigation event on a shared flow. A week load fetches the team's games around the current
 * time, builds a Loaded state with today's index and the settings-derived info, and hands it to
 * loadGame. loadGame publishes the selected day at once with an Idle card, then replaces it with
 * the mapped game or Error. Choosing another day reuses the last Loaded state, so it does nothing
 * until a week load has finished.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.SystemWideInfo
import app.domain.LeagueTeam
import app.ixvenix.GameItemMapper
import app.loading.BottomSheetItem
import app.navigation3.GameCenterRoute
import app.navigation4.NavigatorBase
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.GetGeoTargetUseCase
import app.settings.SettingsStore
import app.util.AppUtils.recordException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import schedule.GameLoadingState
import schedule.ScheduleIntent
import schedule.ScheduleState
import streaming.StreamingByCountry

/**
 * The club page's scorecard: a week of the club's games around today, and the card of the
 * selected game.
 */
class GameDayViewModel(
    private val weekLoader: ScheduleWeekLoader,
    private val settingsPreferences: SettingsStore,
    private val getGeoTarget: GetGeoTargetUseCase,
    private val getStreamingByGeoTarget: GetStreamingByGeoTargetUseCase,
) : ViewModel() {

    /**
     * Starts as Initial; only loadWeek (Failed) and loadGame (Loaded) write it afterwards.
     */
    private val mutableState = MutableStateFlow<ScheduleState>(ScheduleState.Initial)
    val state: StateFlow<ScheduleState> = mutableState.asStateFlow()

    /**
     * Built with no replay or buffer, so an event emitted while no one collects is dropped rather
     * than kept for a later collector.
     */
    private val navigation = MutableSharedFlow<NavigatorBase>()
    val navigationEvents = navigation.asSharedFlow()

    /** The running week or game load; a new load cancels it. */
    var loadJob: Job? = null
        /**
         * Only load assigns it, so cancelling the previous job and starting the next one stay
         * paired.
         */
        private set

    /**
     * Load and LoadIndex go through load and replace any running load; OpenGameCenter starts its
     * own coroutine and does not touch loadJob.
     */
    fun consume(intent: ScheduleIntent) {
        when (intent) {
            is ScheduleIntent.Load -> load { loadWeek(intent.team) }
            is ScheduleIntent.LoadIndex -> load {
                // Read inside the new job, after the previous one was cancelled; before any week
                // has loaded, the request is dropped.
                val loaded = state.value as? ScheduleState.Loaded ?: return@load
                // An index outside gameDays leaves the state unchanged, because loadGame returns
                // on getOrNull's null.
                loadGame(loaded.copy(selectedIndex = intent.index))
            }
            is ScheduleIntent.OpenGameCenter -> viewModelScope.launch { navigation.emit(GameCenterRoute(intent.gameId)) }
        }
    }

    /**
     * Cancelling first means that only the latest load can still publish state; a cancelled load
     * stops at its next suspension point.
     */
    private fun load(block: suspend () -> Unit) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { block() }
    }

    private suspend fun loadWeek(team: LeagueTeam) {
        try {
            val now = LocalDateTime.now()
            // The month goes in as "yyyy-MM" next to the full current time; the loader returns the
            // index of today's entry and the list of game days.
            val (index, gameDays) = weekLoader.loadWeekGames(team, now.format(monthFormatter), now)
            loadGame(
                ScheduleState.Loaded(
                    team = team,
                    selectedIndex = index,
                    indexOfToday = index,
                    systemWideInfo = systemWideInfo(),
                    gameDays = gameDays,
                    currentGameLoadingState = GameLoadingState.Idle,
                    displayDate = null,
                )
            )
        } catch (e: Exception) {
            // A superseded load ends in CancellationException; rethrowing it keeps that from being
            // recorded and from showing Failed.
            if (e is CancellationException) throw e
            e.recordException()
            mutableState.value = ScheduleState.Failed
        }
    }

    /** Shows the week with the selected day at once, then the selected game's card once it loads. */
    private suspend fun loadGame(loaded: ScheduleState.Loaded) {
        // Nothing is published for an out-of-range index, so the screen keeps its previous state.
        val gameDay = loaded.gameDays.getOrNull(loaded.selectedIndex) ?: return
        // gameDate has to be an ISO date such as 2000-01-01 for LocalDate.parse; it is shown in
        // the device locale as weekday, month and day.
        val selected = loaded.copy(
            displayDate = LocalDate.parse(gameDay.gameDate).format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault())),
            currentGameLoadingState = GameLoadingState.Idle,
        )
        // Published before the network call so the new day shows right away while the card still
        // reads Idle.
        mutableState.value = selected
        // The second write replaces the Idle card with either the mapped game or Error; the rest
        // of the state is the same as in the first write.
        mutableState.value = selected.copy(
            currentGameLoadingState = try {
                val game = weekLoader.findGameById(gameDay.gameDate, gameDay.gameId)
                // With NONE the mapper's actions stay as they are; any other value appends a
                // Streaming sheet item for this game.
                val streaming = getStreamingByGeoTarget.resolveBroadcastRestriction(game.tvBroadcasts, game.gameState)
                GameLoadingState.Loaded(
                    GameItemMapper.toGameItem(
                        game = game,
                        systemWideInfo = selected.systemWideInfo,
                        showOdds = selected.systemWideInfo.isOddsTurnedOn,
                        filterActions = { actions ->
                            if (streaming == StreamingByCountry.NONE) actions
                            else actions + BottomSheetItem.Streaming(game.id, streaming)
                        },
                        filterTvBroadcasts = getGeoTarget,
                        hasGameCenter = true,
                    )
                )
            } catch (e: Exception) {
                // Same rule as in loadWeek: cancellation passes through, and any other failure
                // marks only the card as Error while the week stays on screen.
                if (e is CancellationException) throw e
                e.recordException()
                GameLoadingState.Error
            }
        )
    }

    /**
     * Both settings are read again on every week load; oddsPartner is always null in this screen.
     */
    private suspend fun systemWideInfo() = SystemWideInfo(
        isHiddenScoresEnabled = settingsPreferences.isHideScoresEnabled(),
        isOddsTurnedOn = settingsPreferences.isOddsTurnedOn(),
        oddsPartner = null,
    )

    private companion object {
        // Year and month, for example "1999-07".
        val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    }
}

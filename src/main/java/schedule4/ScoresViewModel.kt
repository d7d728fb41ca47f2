/*
 * Drives a paged daily scores screen. UI events go through an internal shared flow to one
 * collector started in init, which turns each event into a load, a page switch, an odds toggle, a
 * reload or a navigation route. A load cancels the previous poll, polls the scores repository for
 * one date, orders each result and maps it into a ScheduleState.Loaded that places the chosen
 * day's page between placeholder pages for its neighbours. Later loads reuse the date range, week
 * and "today" of the loaded state that was present when they began. The odds partner chosen from
 * the network country is cached in countryOverride. Failures become either a whole-screen error or
 * an error page for the requested day, and the running poll is kept in scoresJob so it can be
 * stopped by the next load or when the model is cleared.
 */
package schedule4

import android.os.Bundle
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsProvider
import app.analytics2.AnalyticsLogger
import app.domain.OddsPartner
import app.domain.SystemWideInfo
import app.loading.BottomSheetItem
import app.loading.GameClock
import app.mode.ModeProvider
import app.navigation3.GameCenterRoute
import app.polling.PollingUtils
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.ContextPreferences
import app.settings.GetGeoTargetUseCase
import app.settings.NegatedFlagUpdateSecond
import app.settings.SettingsStore
import app.ixvenix.FlowUtils
import app.ixvenix.GameItemMapper
import app.util.AppUtils
import app.util.AppUtils.recordException
import analytics.events.AnalyticsEvent
import analytics.events.EventParam
import analytics.events.TextParam
import androidx.media3.exoplayer.ExoPlayer
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import app.gamestate2.CountryCode
import app.gamestate2.GameScore
import app.gamestate2.GameState
import gamescores.OrderGameScoresUseCase
import gamescores2.GameScoresRepositoryHolder
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import scoresdata.DefaultPollingOptions
import scoresdata.FetchScoresAction
import streaming.StreamingByCountry

/**
 * Dependencies are held for the model's lifetime. The ExoPlayer is only read for its playing flag,
 * and the settings store supplies the hide-scores and odds flags, which are read again on every
 * emission.
 */
class ScoresViewModel(
    private val orderGameScores: OrderGameScoresUseCase,
    private val getGameScores: GameScoresRepositoryHolder,
    private val getGeoTarget: GetGeoTargetUseCase,
    private val networkCountryProvider: ContextPreferences,
    private val analyticsUseCase: AnalyticsLogger,
    private val getStreamingByGeoTargetUseCase: GetStreamingByGeoTargetUseCase,
    private val environmentProvider: ModeProvider,
    private val settingsPreferences: SettingsStore,
    private val exoPlayer: ExoPlayer
) : ViewModel() {

    /**
     * Starts in Loading. Every handler writes a whole replacement value, so collectors see each
     * load, refresh flag or error as a new state.
     */
    private val _state = MutableStateFlow<ScheduleState>(ScheduleState.Loading)
    val state: StateFlow<ScheduleState> = _state.asStateFlow()

    /**
     * Navigation requests for the game centre. With no replay, a route emitted while nothing
     * collects is dropped rather than kept for later collectors.
     */
    private val _actions = MutableSharedFlow<GameCenterRoute>()
    val actions: SharedFlow<GameCenterRoute> = _actions.asSharedFlow()

    /**
     * Inbound events. The single collector in init handles them one at a time in order, so a
     * handler that suspends holds back later events.
     */
    private val teamListActionFlow = MutableSharedFlow<ScheduleEvent>()
    /**
     * Collection job of the current poll. It is replaced by each load and cancelled before a new
     * poll starts, on a card swipe, and in onCleared.
     */
    private var scoresJob: Job? = null

    // Once the odds partner has been picked from the network country, it is reused for later loads.
    private var countryOverride: Pair<Boolean, OddsPartner?>? = Pair(false, null)

    init {
        // Loads started here return once their poll is launched, which frees the collector for the
        // next event while polling continues in viewModelScope.
        teamListActionFlow.onEach { teamListAction ->
            when (teamListAction) {
                is ScheduleEvent.Init -> refresh()

                is ScheduleEvent.LoadByDay -> loadSafely(teamListAction.date, teamListAction.isCalendarSelection)

                is ScheduleEvent.LoadByCardSwiping -> {
                    // Swipes are ignored unless a loaded state exists. The index picks an entry
                    // from the current pages; for example, index 2 of [Empty(d-1), Page(d),
                    // Empty(d+1)] is the next-day placeholder.
                    val currentState = _state.value as? ScheduleState.Loaded
                    if (currentState != null) {
                        val page: app.schedule2.ScheduleState = currentState.pages[teamListAction.index]
                        val pageState = page as? app.schedule2.ScheduleState.Page

                        // True when at least one game carries clock-based game state info. A
                        // non-Page entry or a list with no such game gives false.
                        val hasGameState = pageState?.games?.any {
                            it.gameStateInfo is GameClock.GameStateInfo
                        } == true

                        // The running poll stops on every swipe, even when the swiped-to page is
                        // kept without reloading.
                        scoresJob?.cancel()
                        val date = page.date

                        // A loaded page without live game info can be shown as it is; anything else is reloaded.
                        if (page is app.schedule2.ScheduleState.Page && !hasGameState) {
                            _state.value = currentState
                        } else {
                            // Placeholder or error pages, and pages with live clock info, are
                            // fetched again for their date without the full-screen Loading state.
                            loadScoresForDate(
                                date = date,
                                isCalendarSelection = false,
                            )
                        }
                    }
                }

                is ScheduleEvent.SwitchOddsToggle -> toggleOdds(teamListAction.oddsPartner)

                is ScheduleEvent.OpenGameCenter -> _actions.emit(
                    GameCenterRoute(teamListAction.gameId)
                )

                is ScheduleEvent.Reload -> {
                    // Reload only acts in Error or Loaded. While the state is Loading it does
                    // nothing.
                    when (_state.value) {
                        is ScheduleState.Error -> {
                            // From an error, the screen goes back to Loading and reloads with no
                            // date, as on Init.
                            _state.value = ScheduleState.Loading
                            refresh()
                        }

                        is ScheduleState.Loaded -> {
                            val curr = _state.value as? ScheduleState.Loaded
                            curr?.let {
                                // Keeps the loaded pages visible with isRefreshing set, then polls
                                // the same date with the same calendar flag. On failure,
                                // handleError sets the flag back to false.
                                _state.value = it.copy(isRefreshing = true)
                                loadScoresForDate(
                                    date = it.date,
                                    isCalendarSelection = it.calendarSelection
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

  /**
   * Public entry point for all screen events. FlowUtils.emitIn hands each event to
   * teamListActionFlow using viewModelScope.
   */
  fun onTeamListAction(teamListAction: ScheduleEvent) {
        FlowUtils.emitIn(teamListActionFlow, teamListAction, viewModelScope)
    }

    /**
     * Each call cancels the previous poll before building a new one. The wrapper collects the
     * polling flow only when it is itself collected, which happens when loadScoresForDate launches
     * it.
     */
    private suspend fun fetchScores(date: String?): Flow<GameScore> {
        scoresJob?.cancel()
        val pollingFlow: Flow<GameScore> = PollingUtils.poll(
            pollOptions = DefaultPollingOptions,
            action = FetchScoresAction(getGameScores.gameScoresRepository, date, null)
        )
        // cancellable() makes the wrapper check for cancellation before each value is emitted, so
        // a cancelled job stops delivering results.
        return object : Flow<GameScore> {
            override suspend fun collect(collector: FlowCollector<GameScore>) {
                // Every polled GameScore passes through orderGameScores before it reaches the
                // collector, so the screen only ever receives the ordered result.
                pollingFlow.collect { value ->
                    val orderedValue = orderGameScores.orderGameScores(value)
                    collector.emit(orderedValue)
                }
            }
        }.cancellable()
    }

    /**
     * Loads with a null date, which FetchScoresAction receives as is. Any exception thrown while
     * starting the load replaces the state with Error.
     */
    suspend fun refresh() {
        try {
            loadScoresForDate(null, false)
        } catch (e: Exception) {
            showErrorState(e)
        }
    }

    /**
     * Replaces the whole screen with Error and drops any loaded pages.
     */
    private fun showErrorState(e: Exception) {
        _state.value = ScheduleState.Error
        e.printStackTrace()
    }

    /**
     * date is the requested date (null for a refresh), and currentState is the state at the moment
     * of failure.
     */
    private fun handleError(
        date: String?,
        currentState: ScheduleState?,
        throwable: Throwable,
    ) {
        throwable.recordException()
        // Cancellation of a poll, for example when a new load or a swipe cancels scoresJob, is
        // recorded but leaves the state untouched.
        if (throwable is CancellationException) {
            return
        }
        // Example: with pages [Empty(2024-05-09), Page(2024-05-10), Empty(2024-05-11)] and a
        // failed load for 2024-05-11, the last entry becomes Error(2024-05-11) and connectionError
        // is set. A failure with a null date, or while nothing is loaded, gives the whole-screen
        // Error.
        _state.value = if (currentState is ScheduleState.Loaded && date != null) {
            // Only the failed page turns into an error page; loaded pages stay.
            val updatedPages = currentState.pages.map { page ->
                if (date == page.date && page !is app.schedule2.ScheduleState.Page) {
                    app.schedule2.ScheduleState.Error(date)
                } else {
                    page
                }
            }
            currentState.copy(
                pages = updatedPages,
                connectionError = true,
                isRefreshing = false
            )
        } else {
            ScheduleState.Error
        }
    }

    // All days from the start of the year two years before today up to the end of next year.
    private fun generateDateRange(today: String): List<LocalDate> {
        val dateRange = ArrayList<LocalDate>()
        // Example: today 2024-05-10 gives a start of 2022-01-01 and, since 2025 has 365 days, a
        // maxDate of 2025-12-31. Both ends are included.
        var date = LocalDate.parse(today).minusYears(2).withDayOfYear(1)
        val endYearDate = LocalDate.parse(today).plusYears(1)
        val maxDate = endYearDate.withDayOfYear(endYearDate.lengthOfYear())
        while (!date.isAfter(maxDate)) {
            dateRange.add(date)
            date = date.plusDays(1)
        }
        return dateRange
    }

    /**
     * Sets up a poll for date and returns once its job is launched. Each emission then builds a
     * complete Loaded state.
     */
    suspend fun loadScoresForDate(date: String?, isCalendarSelection: Boolean) {
        val currentState = state.value
        // Captured once before polling, so gameWeek, today and dateRange stay those of the state
        // present when this load began, not the ones written by its own emissions.
        val loadedState = currentState as? ScheduleState.Loaded
        var isFirstEmission = true
        // Only calendar picks blank the screen with Loading. Swipes and reloads keep the current
        // content until data arrives.
        if (isCalendarSelection) {
            _state.value = ScheduleState.Loading
        }
        // This try only covers building and launching the flow. Errors raised while polling reach
        // the catch operator below, which passes the state current at that moment.
        try {
            scoresJob = fetchScores(date = date)
                .onEach { value ->

                    if (isFirstEmission) {
                        val scoresUiEvent = listOf(
                            TextParam.PairedTextParam("date_viewed", value.currentDate)
                        )
                        val bundle = Bundle().apply {
                            putString("date_viewed", value.currentDate)
                        }
                        val scoresViewedEvent = CustomEvent.newBuilder("nhl_scores_viewed")
                            .addProperty("date_viewed", JsonValue.wrap(value.currentDate)).build()
                        UAirship.shared().analytics.addEvent(scoresViewedEvent)
                        AnalyticsProvider.getAnalytics()
                            .logEvent("nhl scores", bundle)

                        isFirstEmission = false
                    }
                    // Without a prior loaded state, the response's own date becomes today and the
                    // date range is generated around it.
                    val gameWeek = loadedState?.gameWeek ?: value.gameWeek
                    val today = loadedState?.today ?: value.currentDate
                    // The device date drives the odds and the Today button, whereas today comes
                    // from the data.
                    val realToday = LocalDate.now().toString()
                    val dateRange = loadedState?.dateRange ?: generateDateRange(today)
                    // indexOf gives -1 when the shown day lies outside the range.
                    val dateIndex = dateRange.indexOf(LocalDate.parse(value.currentDate))

                    // Otherwise the partner matching the network country (US or Canada, ignoring
                    // case) is picked. A non-empty list with no match, or any other country,
                    // yields null, and that null is cached too. A null or empty list leaves the
                    // override unset, so a later emission tries again.
                    val selectedOddsPartner: OddsPartner? = if (countryOverride?.first == true) {
                        countryOverride?.second
                    } else {
                        value.oddsPartners?.let { partners ->
                            if (partners.isNotEmpty()) {
                                val selectedPartner =
                                    when {
                                        networkCountryProvider.countryCode.equals(
                                            CountryCode.US.type,
                                            ignoreCase = true
                                        ) -> {
                                            partners.firstOrNull { it.country.equals(CountryCode.US.type, ignoreCase = true) }
                                        }

                                        networkCountryProvider.countryCode.equals(
                                            CountryCode.CANADA.type,
                                            ignoreCase = true
                                        ) -> {
                                            partners.firstOrNull { it.country.equals(CountryCode.CANADA.type, ignoreCase = true) }
                                        }

                                        else -> null
                                    }
                                countryOverride = Pair(true, selectedPartner)
                                selectedPartner
                            } else null
                        }
                    }


                    // Each game is mapped with the current hide-scores and odds settings, which
                    // are read again on every emission.
                    val updatedGames = value.games.map { game ->

                        val systemWideInfo = SystemWideInfo(
                            isHiddenScoresEnabled =  settingsPreferences.isHideScoresEnabled(),
                            isOddsTurnedOn =  settingsPreferences.isOddsTurnedOn(),
                            oddsPartner =  selectedOddsPartner
                        )

                        val hasVideoSeasons = !game.actions.gameCentre.isNullOrEmpty()
                        // Odds are shown per game only when the data's date equals the device's
                        // current date.
                        val isTodayDate = value.currentDate == realToday
                        GameItemMapper.toGameItem(
                            game = game,
                            systemWideInfo =  systemWideInfo,
                            showOdds =  isTodayDate,
                            filterActions = { seasons ->
                                    val areaWiseStreamingOption = getStreamingByGeoTargetUseCase.resolveBroadcastRestriction(
                                        game.tvBroadcasts, game.gameState
                                    )
                                    val updatedActions = mutableListOf<BottomSheetItem>().apply {
                                        addAll(seasons)
                                        // Listening is offered for live and upcoming games, and for finished ones unless the game type is 12.
                                        if (game.gameState?.isOnGoingGame() == true ||
                                            game.gameState == GameState.PREGAME || (game.gameState== GameState.OVER && game.gameType!=12)
                                        ) {
                                            add(BottomSheetItem.Listening(game.id.toInt()))
                                        }
                                        // A streaming entry is added only when the restriction
                                        // resolved from the game's broadcasts and state is not
                                        // NONE.
                                        if (areaWiseStreamingOption != StreamingByCountry.NONE) {
                                            add(
                                                BottomSheetItem.Streaming(
                                                    gameId = game.id,
                                                    streamingByCountry = areaWiseStreamingOption
                                                )
                                            )
                                        }
                                    }
                                    updatedActions
                            },
                            filterTvBroadcasts =  getGeoTarget,
                            hasGameCenter =  hasVideoSeasons
                        )
                    }
                    val listPageData = app.schedule2.ScheduleState.Page(value.currentDate, updatedGames)
                    // The selected day is surrounded by placeholder pages for its neighbours inside the date range.
                    val pages = mutableListOf<app.schedule2.ScheduleState>()
                    val prevDate = LocalDate.parse(value.currentDate).minusDays(1)
                    if (dateRange.contains(prevDate)) {
                        pages.add(app.schedule2.ScheduleState.Empty(date = prevDate.toString()))
                    }
                    pages.add(listPageData)
                    val nextDate = LocalDate.parse(value.currentDate).plusDays(1)
                    if (dateRange.contains(nextDate)) {
                        pages.add(app.schedule2.ScheduleState.Empty(date = nextDate.toString()))
                    }

                    val systemWideInfo = SystemWideInfo(
                        isHiddenScoresEnabled =  settingsPreferences.isHideScoresEnabled(),
                        isOddsTurnedOn =  settingsPreferences.isOddsTurnedOn(),
                        oddsPartner =  selectedOddsPartner
                    )

                    // The odds button appears only on the device's current date and only if some
                    // game is still upcoming.
                    val includeOddsButton =
                        value.games.any { it.gameState?.isUpcomingGame() == true } && value.currentDate == realToday
                    // The Today button appears on any other day, except in the two staging build
                    // modes.
                    val shouldShowTodayButton = value.currentDate != realToday &&
                        environmentProvider.mode != ModeProvider.BuildMode.STAGING &&
                        environmentProvider.mode != ModeProvider.BuildMode.STAGING_PLAYOFFS
                    // Read once per emission, so the flag reflects playback at the time the data
                    // arrived.
                    val isMediaPlaying = exoPlayer.isPlaying()
                    val loadedState = ScheduleState.Loaded(
                        date = value.currentDate,
                        pages = pages,
                        gameWeek = gameWeek,
                        showOddsForThisScreen = includeOddsButton,
                        shouldShowTodayButton = shouldShowTodayButton,
                        oddsPartner = selectedOddsPartner,
                        calendarSelection = isCalendarSelection,
                        today = today,
                        dateIndex = dateIndex,
                        dateRange = dateRange,
                        systemWideInfo = systemWideInfo,
                        isExoPlayerPlaying = isMediaPlaying,
                        connectionError = false,
                    )
                    // Each poll result replaces the whole state and clears connectionError.
                    _state.value = loadedState
                }
                .catch { error ->
                    handleError(
                        date,
                        _state.value,
                        error)
                }
                .launchIn(viewModelScope)
        } catch (ex: Exception) {
            handleError(date, state.value, ex)
        }
    }

    /**
     * Same as refresh, but with a chosen date and calendar flag. It serves the LoadByDay event.
     */
    suspend fun loadSafely(date: String?, isCalendarSelection: Boolean) {
        try {
            loadScoresForDate(
                date = date, isCalendarSelection = isCalendarSelection
            )
        } catch (e: Exception) {
            showErrorState(e)
        }
    }


    /**
     * Does nothing unless a loaded state exists.
     */
    suspend fun toggleOdds(updatedOddsPartner: OddsPartner?) {
        val loadedState = (_state.value as? ScheduleState.Loaded) ?: return

        // edit suspends until the change through NegatedFlagUpdateSecond is written, and only
        // afterwards are the flags read for the event and the new state.
        settingsPreferences.getSettingsStore(settingsPreferences.context)
            .edit(NegatedFlagUpdateSecond(settingsPreferences))

        // "on" or "off" reflects the setting after the edit.
        val eventType = if (settingsPreferences.isOddsTurnedOn()) "on" else "off"
        val params = buildList {
            add(EventParam.StringParam("toggle_action", eventType))
        }
        analyticsUseCase.logEvent(AnalyticsEvent.ListingEvent("odds_toggle_click", params))

        // Only systemWideInfo changes. Pages, date and the state's own oddsPartner field keep
        // their values, while the partner given by the caller goes into systemWideInfo.
        val updatedState = loadedState.copy(
            systemWideInfo =  SystemWideInfo(
                isHiddenScoresEnabled =  settingsPreferences.isHideScoresEnabled(),
                isOddsTurnedOn =  settingsPreferences.isOddsTurnedOn(),
                oddsPartner =  updatedOddsPartner
            )
        )
        _state.value = updatedState
    }

    /**
     * Stops the current poll together with the model, alongside the cancellation of
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        scoresJob?.cancel()
    }

}

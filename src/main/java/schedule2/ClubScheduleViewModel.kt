/*
 * Drives one team's monthly schedule screen: actions emitted into sideEffects are handled one at a
 * time, and each action either loads a month into uiState or emits a navigation route on events. A
 * month load fetches the club schedule, splits its games into finished and upcoming entries, and
 * lays them out on a Sunday-first grid of whole weeks. The Loaded state carries the first month
 * shown and the one-year browse limits, so later month changes reuse them instead of recomputing.
 * A month change is honoured only once a Loaded state exists, so Load must run first.
 */
package schedule2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.schedule.ClubScheduleGameResponse
import app.data.schedule.ClubScheduleResponse
import app.data.schedule.GameDecision
import app.domain.LeagueTeam
import app.domain.TVBroadcast
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.CountryCode
import app.gamestate2.GameOutcome
import app.ixvenix.plainString
import app.gamestate2.GameScheduleState
import app.gamestate2.GameState
import app.gamestate2.BroadcastNetwork
import app.gamestate2.RegionalNetworkType
import app.measurement.convertToModel
import app.navigation3.BrowserRoute
import app.navigation3.GameCenterRoute
import app.navigation3.StreamingRoute
import app.schedule.LocaleJsonHelper
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.GetGeoTargetUseCase
import app.settings.SettingsStore
import app.teams4.TeamsRepository
import app.ixvenix.StringResource
import app.util2.formatGameTime
import app.util2.parseLocalDate
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import schedule2.CalendarData
import schedule2.ScheduleRepository
import schedule3.GameLabel
import schedule3.GameSchedule
import schedule3.ScheduleAction
import schedule3.ScheduleState
import streaming.StreamingByCountry
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.URLDecoder
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class ClubScheduleViewModel(
    private val teamsRepository: TeamsRepository,
    private val repository: ScheduleRepository,
    private val getStreamingByGeoTargetUseCase: GetStreamingByGeoTargetUseCase,
    private val getGeoTarget: GetGeoTargetUseCase,
    private val settingsPreferences: SettingsStore
) : ViewModel() {

    /**
     * Starts Empty; it is set to Loading during a fetch and goes back to Empty on any failure, so
     * the screen shows nothing rather than stale data after an error.
     */
    val uiState = MutableStateFlow<ScheduleState>(ScheduleState.Empty)

    /**
     * Carries route objects (BrowserRoute, StreamingRoute, GameCenterRoute) for the screen to
     * navigate with; with no replay, a route emitted while nothing collects is not kept.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * Input channel for the screen: each ScheduleAction emitted here is routed to handleAction by
     * the collector started in init.
     */
    val sideEffects = MutableSharedFlow<ScheduleAction>()

    /**
     * Parses the month strings in the response and formats the month sent with a LoadMonth
     * request, e.g. 2024-03.
     */
    private val yearMonthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    /**
     * Heading for the selected month, e.g. "March 2024", using the default locale at construction.
     */
    private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    /**
     * Per-game date text, e.g. "Mar 05".
     */
    private val monthDayFormatter = DateTimeFormatter.ofPattern("MMM dd")

    /**
     * Collecting in viewModelScope makes actions run in order, one at a time, and stop when the
     * ViewModel is cleared; a slow load delays later actions.
     */
    init {
        sideEffects.onEach {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    private suspend fun handleAction(action: ScheduleAction) {
        when (action) {
            is ScheduleAction.Load -> {
                // Nulls make loadMonth ask for "now" and take the returned month as both current
                // and selected, with fresh one-year limits.
                loadMonth(action.team, null, null, null, null)
            }

            is ScheduleAction.LoadMonth -> {
                // Month changes are ignored unless a month is already loaded, for example while a
                // load is still in progress.
                val currentState = uiState.value as? ScheduleState.Loaded ?: return
                loadMonth(currentState.team,
                    currentState.currentMonth,
                    action.month.format(yearMonthFormatter),
                    currentState.pastMonthBoundary,
                    currentState.futureMonthBoundary
                )
            }

            is ScheduleAction.OpenTickets -> {
                // Keeps only the text after the first "url=" and percent-decodes it; if there is
                // no "url=", the whole string is decoded.
                val encoded = action.url.substringAfter("url=")
                val decoded = URLDecoder.decode(encoded, "UTF-8")
                events.emit(BrowserRoute(decoded))
            }

            is ScheduleAction.OpenStreaming -> {
                // A missing game id becomes an empty string and a missing restriction becomes
                // NONE, so the route is always built.
                events.emit(StreamingRoute(action.gameId?.toString() ?: "", action.streamingByCountry ?: StreamingByCountry.NONE))
            }

            is ScheduleAction.OpenGameCenter -> {
                events.emit(GameCenterRoute(action.gameId))
            }

            is ScheduleAction.Refresh -> {
                refreshMonthState()
            }
        }
    }

    /**
     * Flips the stored calendar/list preference and republishes the loaded state unchanged except
     * for the view flag, which is read back after the toggle; nothing is fetched again.
     */
    private suspend fun refreshMonthState() {
        val currentState = uiState.value as? ScheduleState.Loaded ?: return
        settingsPreferences.toggleCalendarView()
        uiState.value = ScheduleState.Loaded(
            currentState.team,
            currentState.currentMonth,
            currentState.selectedMonth,
            currentState.pastMonthBoundary,
            currentState.futureMonthBoundary,
            currentState.selectedMonthDisplayValue,
            currentState.futureGames,
            currentState.finishedGames,
            currentState.listOfDays,
            currentState.isHideScoresEnabled,
            currentState.showTodayButton,
            currentState.nextMonth,
            currentState.prevMonth,
            settingsPreferences.isCalendarView()
        )
    }

    /**
     * currentMonth and the two limits are null only on a first load; on later loads they are
     * passed through from the previous state so they never move while the user browses.
     */
    private suspend fun loadMonth(
        team: LeagueTeam,
        currentMonth: YearMonth?,
        monthYearString: String?,
        pastMonthBoundary: YearMonth?,
        futureMonthBoundary: YearMonth?
    ) {
        try {
            uiState.value = ScheduleState.Loading

            // A null month string requests "now"; the response's own currentMonth decides which
            // month is shown.
            val clubScheduleResponse = repository.scheduleApi.getClubSchedule(team.triCode, monthYearString ?: "now")
            val selectedYearMonth = YearMonth.parse(clubScheduleResponse.currentMonth, yearMonthFormatter)
            val currentMonth = currentMonth ?: selectedYearMonth
            val futureGames = mapFutureGames(clubScheduleResponse, team)
            val finishedGames = mapFinishedGames(clubScheduleResponse, team)

            // The grid starts on Sunday and is padded to whole weeks.
            val monthDayCount = selectedYearMonth.lengthOfMonth()
            // dayOfWeek runs Monday=1 to Sunday=7, so % 7 puts Sunday at 0; a month starting on
            // Wednesday gets 3 blank cells before day 1.
            val leadingEmptyDays = selectedYearMonth.atDay(1).dayOfWeek.value % 7
            // Blanks after the last day fill out its week: a 30-day month starting Wednesday ends
            // on Thursday (4), giving 6 - 4 = 2 trailing blanks and 3 + 30 + 2 = 35 cells, five
            // rows.
            val trailingEmptyDays = 6 - (selectedYearMonth.atDay(monthDayCount).dayOfWeek.value % 7)

            val calendarDays = mutableListOf<CalendarData>()

            val fullCount = monthDayCount + leadingEmptyDays + trailingEmptyDays

            for (i in 0 until fullCount) {
                // With 3 leading blanks, i = 0 gives -2 (blank) and i = 3 gives day 1.
                val dayOfMonth = i + 1 - leadingEmptyDays
                if (dayOfMonth > 0 && dayOfMonth <= monthDayCount) {
                    // Only one game is attached per day, and a finished game wins over an upcoming
                    // one on the same day.
                    val game = finishedGames.find { it.dayNumber  == dayOfMonth } ?: futureGames.find { it.dayNumber == dayOfMonth }
                    calendarDays.add(CalendarData(dayOfMonth, game))
                } else {
                    calendarDays.add(CalendarData(null, null))
                }
            }

            // Every row has exactly seven cells because fullCount is always a multiple of seven.
            val chunkedDays = calendarDays.chunked(7)
            val selectedMonthDisplayName = selectedYearMonth.format(monthYearFormatter)
            val nextMonth = clubScheduleResponse.nextMonth?.let { YearMonth.parse(it, yearMonthFormatter) }
            val prevMonth = clubScheduleResponse.prevMonth?.let { YearMonth.parse(it, yearMonthFormatter) }
            // Browsing limits default to one year either side of the first month shown, e.g.
            // 2024-03 gives 2023-03 to 2025-03.
            val pastMonthBoundary = pastMonthBoundary ?: currentMonth.minusYears(1)
            val futureMonthBoundary = futureMonthBoundary ?: currentMonth.plusYears(1)
            // The "today" button appears whenever the month on screen is not the month first
            // loaded.
            val showTodayBtn = currentMonth != selectedYearMonth
            val isHideScoresPrefSet = settingsPreferences.isHideScoresEnabled()
            val showAsCalendar = settingsPreferences.isCalendarView()

            uiState.value = ScheduleState.Loaded(team,
                currentMonth,
                selectedYearMonth,
                pastMonthBoundary,
                futureMonthBoundary,
                selectedMonthDisplayName,
                futureGames,
                finishedGames,
                chunkedDays,
                isHideScoresPrefSet,
                showTodayBtn,
                nextMonth,
                prevMonth,
                showAsCalendar
            )

        } catch (t: Exception) {
            // Any exception, including a month string that fails to parse or a missing overtime
            // count in scoreLabel, throws away the whole month and shows Empty.
            t.printStackTrace()
            uiState.value = ScheduleState.Empty
        }
    }

    /**
     * Keeps only games whose state is known and is over; games with an unrecognised state are left
     * out of both lists.
     */
    private suspend fun mapFinishedGames(
        response: ClubScheduleResponse,
        team: LeagueTeam
    ): List<GameSchedule> {
        return response.games.mapNotNull { game ->
            val gameState = GameState.fromValue(game.gameState) ?: return@mapNotNull null

            if (!gameState.isGameOver()) return@mapNotNull null

            val localDate = game.gameDate.parseLocalDate()
            val isHomeGame = game.homeTeam.triCode == team.triCode
            val dateStr = localDate.format(monthDayFormatter)
            val weekDayStr = localDate.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                Locale.getDefault()
            )
            val dayNumber = localDate.dayOfMonth
            // The opponent is whichever side is not the team being viewed, decided by comparing
            // tri codes.
            val opponentAbbrevString = if (isHomeGame) game.awayTeam.triCode else game.homeTeam.triCode
            val opponent = teamsRepository.loadTeamWithConfig(opponentAbbrevString)
            val gameActions = game.actions.convertToModel()
            val seriesStatus = buildSeriesStatus(game)
            val resultText = outcomeLabel(game)
            val score = scoreLabel(game)

            return@mapNotNull GameSchedule(
                id = game.id,
                date = dateStr,
                weekDay = weekDayStr,
                dayNumber = dayNumber,
                homeGame = isHomeGame,
                opponent = opponent,
                isGameFinished = true,
                primaryLabel = resultText,
                secondaryLabel = score,
                legend = seriesStatus,
                actions = gameActions,
                streamingByCountry = StreamingByCountry.NONE,
                gameState = gameState
            )
        }
    }

    /**
     * The opposite split to mapFinishedGames: known-state games that are not over, with
     * broadcasts, ticket links and streaming limits added.
     */
    private suspend fun mapFutureGames(
        response: ClubScheduleResponse,
        team: LeagueTeam
    ): List<GameSchedule> {
        return response.games.mapNotNull { game ->
            val gameState = GameState.fromValue(game.gameState) ?: return@mapNotNull null

            if (gameState.isGameOver()) return@mapNotNull null

            val localDate = game.gameDate.parseLocalDate()
            val isHomeGame = game.homeTeam.triCode == team.triCode
            val actions = game.actions.convertToModel()
            // Each raw broadcast becomes a TVBroadcast before the list is passed to the geo-target
            // use case; entries whose network cannot be resolved are left out.
            val tvBroadcasts = getGeoTarget.invoke(game.tvBroadcasts.mapNotNull { broadcast ->
                val market = BroadcastMarket.fromValue(broadcast.market)
                val isEnglishLanguage = broadcast.languageCode == "en"
                // National networks must be known types; any other market is regional.
                val network: BroadcastNetwork? = if (market == BroadcastMarket.NATIONAL) {
                    // A national network must match a known Broadcast type or the broadcast is
                    // dropped; any other market wraps the network name as a regional network, so
                    // it is always kept.
                    Broadcast.values().firstOrNull { it.type == broadcast.network }
                } else {
                    RegionalNetworkType(broadcast.network)
                }
                network?.let {
                    TVBroadcast(broadcast.id, market, CountryCode.fromValue(broadcast.countryCode), it, isEnglishLanguage)
                }
            })
            val scoreText = statusLabel(game, gameState)
            val gameDateStr = localDate.format(monthDayFormatter)
            val weekDayStr = localDate.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                Locale.getDefault()
            )
            val dayNumber = localDate.dayOfMonth
            val opponentAbbrevString = if (isHomeGame) game.awayTeam.triCode else game.homeTeam.triCode
            val opponent = teamsRepository.loadTeamWithConfig(opponentAbbrevString)
            val seriesStatus = buildSeriesStatus(game)
            // Ticket links are shown only for home games.
            val notes = if (isHomeGame) game.actions.tickets else null
            // Regional network names are joined with a bare comma, e.g. two regional networks give
            // "A,B".
            val broadcastText = tvBroadcasts.map { it.network }
                .filterIsInstance<RegionalNetworkType>()
                .joinToString(",", transform = BroadcastNetwork::getType)
            // National broadcasts are kept if the helper's RTL check is true or they are in
            // English, and only known Broadcast networks remain after the type filter.
            val englishBroadcasts: List<Broadcast> =
                tvBroadcasts.filter { LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)") || it.isEnglishLanguage }.map { it.network }.filterIsInstance<Broadcast>()
            val streamingByCountry = getStreamingByGeoTargetUseCase.resolveBroadcastRestriction(
                tvBroadcasts, gameState
            )

            return@mapNotNull GameSchedule(
                id = game.id,
                date = gameDateStr,
                weekDay = weekDayStr,
                dayNumber = dayNumber,
                homeGame = isHomeGame,
                opponent = opponent,
                isGameFinished = false,
                primaryLabel = scoreText,
                legend = seriesStatus,
                ticketsLink = notes,
                regionalBroadcasts = broadcastText,
                nationalBroadcast = englishBroadcasts,
                actions = actions,
                streamingByCountry = streamingByCountry,
                gameState = gameState
            )
        }
    }

    /**
     * Checks run in order: a special event wins over playoff data, playoff data wins over
     * preseason, and a regular game without either gets no label.
     */
    private fun buildSeriesStatus(game: ClubScheduleGameResponse): GameLabel? {

        return if (game.specialEvent != null) {
            GameLabel.SpecialEvent((game.specialEvent ?: "").plainString())
        } else if (game.seriesStatus != null) {
            val seriesStatus = game.seriesStatus ?: return null
            // Without a game number, the last digit of the id is used, so an id ending in 7 gives
            // game 7.
            val gameNumber = seriesStatus.gameNumber ?: (game.id.toInt() % 10)

            val roundDesc = when {
                // Round 3 uses a conference-specific label for E and W, round 4 has its own label,
                // other rounds of 3 or more fall back to the round abbreviation, and rounds below
                // 3 use the numbered-round text.
                seriesStatus.round >= 3 && seriesStatus.round == 3 && seriesStatus.conferenceAbbrev == "E" ->
                    StringResource(R.string.club_schedule_playoff_ecf)
                seriesStatus.round == 3 && seriesStatus.conferenceAbbrev == "W" ->
                    StringResource(R.string.club_schedule_playoff_wcf)
                seriesStatus.round == 4 ->
                    StringResource(R.string.club_schedule_playoff_scf)
                else -> {
                    if (seriesStatus.round >= 3) {
                        seriesStatus.roundAbbrev.plainString()
                    } else {
                        StringResource(R.string.club_schedule_playoff_round, seriesStatus.round)
                    }
                }
            }

            val statusText = when {
                seriesStatus.topSeedWins == seriesStatus.bottomSeedWins -> {
                    // Both win counts are passed even when tied, e.g. 2 and 2.
                    StringResource(R.string.club_schedule_playoff_series_tied, roundDesc, gameNumber, seriesStatus.topSeedWins, seriesStatus.bottomSeedWins)
                }
                seriesStatus.topSeedWins > seriesStatus.bottomSeedWins -> {
                    // The leading side is named with its wins first; reaching 4 wins switches from
                    // the "lead" text to the "wins" text, so 3–1 reads as a lead and 4–2 as a
                    // series win.
                    StringResource(
                        if (seriesStatus.topSeedWins >= 4) R.string.club_schedule_playoff_series_wins else R.string.club_schedule_playoff_series_lead,
                        roundDesc, gameNumber, seriesStatus.topSeedTeamAbbrev, seriesStatus.topSeedWins, seriesStatus.bottomSeedWins
                    )
                }
                else -> {
                    // Mirror of the branch above for the bottom seed leading, with its wins listed
                    // before the top seed's.
                    StringResource(
                        if (seriesStatus.bottomSeedWins >= 4) R.string.club_schedule_playoff_series_wins else R.string.club_schedule_playoff_series_lead,
                        roundDesc, gameNumber, seriesStatus.bottomSeedTeamAbbrev, seriesStatus.bottomSeedWins, seriesStatus.topSeedWins
                    )
                }
            }

            GameLabel.Playoffs(statusText)
        } else {
            if (game.gameType == 1) GameLabel.Preseason else null
        }
    }

    /**
     * An overtime decision gets the same loss text as a regular loss; no decision gives an empty
     * label.
     */
    private fun outcomeLabel(game: ClubScheduleGameResponse): StringResource {
        return when (game.decision) {
            GameDecision.OVERTIME -> StringResource(R.string.club_schedule_loss)
            GameDecision.WIN -> StringResource(R.string.club_schedule_win)
            GameDecision.LOSS -> StringResource(R.string.club_schedule_loss)
            null -> "".plainString()
        }
    }

    private fun scoreLabel(game: ClubScheduleGameResponse): StringResource {
        // "OT" needs a period count or this throws; "SO" is a shootout and any other period type
        // counts as regulation.
        val outcome = game.gameOutcome?.let {
            when (it.lastPeriodType) {
                "OT" -> GameOutcome.Overtime(
                    it.overtimePeriods ?: throw IllegalStateException("overtimePeriods can't be null for Overtime game outcomes")
                )
                "SO" -> GameOutcome.Shootout
                else -> GameOutcome.Regulation
            }
        }
        return when (outcome) {
            is GameOutcome.Overtime -> {
                // Only multiple overtimes get a count.
                val otLabel = outcome.overtimePeriods.takeIf { it > 1 }?.toString() ?: ""
                // Scores are always away first, then home, and a missing score shows as 0.
                StringResource(
                    R.string.club_schedule_score_overtime,
                    game.awayTeam.score ?: 0,
                    game.homeTeam.score ?: 0,
                    otLabel
                )
            }
            GameOutcome.Shootout -> {
                StringResource(
                    R.string.club_schedule_score_shootout,
                    game.awayTeam.score ?: 0,
                    game.homeTeam.score ?: 0
                )
            }
            else -> {
                // Also covers games with no outcome data, which fall through here with null
                // outcome.
                StringResource(
                    R.string.club_schedule_score_regular,
                    game.awayTeam.score ?: 0,
                    game.homeTeam.score ?: 0
                )
            }
        }
    }

    /**
     * Returns the TBD text when the schedule state is unknown, and otherwise formats the start
     * time.
     */
    private fun statusLabel(game: ClubScheduleGameResponse, gameState: GameState): StringResource {
        val scheduleState = GameScheduleState.fromValue(game.gameScheduleState)
            ?: return StringResource(R.string.game_schedule_state_code_tbd)
        val startTime = game.startTimeUTC
        // Read as (TBD and FUTURE) or no start time: a game with no start time shows TBD whatever
        // its state, and formatGameTime only ever gets a non-empty string.
        return if (scheduleState == GameScheduleState.TBD && gameState == GameState.FUTURE || startTime.isNullOrEmpty()) {
            StringResource(R.string.game_schedule_state_code_tbd)
        } else {
            formatGameTime(startTime).plainString()
        }
    }
}

/*
 * Turns game data into the view states shown on score cards. `toGameItem` picks one of three paths
 * from the game state: upcoming, ongoing or finished. Any other state throws
 * `IllegalStateException`. Each path builds two team rows through `toTeamRow`, a clock or status
 * value, the series text and a list of actions. The live and finished paths also build goal rows
 * through `toGoalItem` and a recap action through `textListOf`. The caller supplies
 * `filterActions` and `filterTvBroadcasts`, which the code runs on the built action list and the
 * raw broadcast list before they are stored.
 */
package app.ixvenix

import android.net.Uri
import app.analytics2.GameType
import app.analytics2.PeriodLabels
import app.domain.OddsPartner
import app.domain.SystemWideInfo
import app.gamestate2.Game
import app.gamestate2.Goal
import app.gamestate2.GameOutcome
import app.gamestate2.GameScheduleState
import app.gamestate2.SituationCode
import app.gamestate2.Period
import app.gamestate2.TeamGeneric
import app.gamestate2.TeamSummary
import app.domain.LeagueTeam
import app.loading.BottomSheetItem
import app.loading.GameClock
import app.loading.GameHighlight
import app.loading.GameScoreState
import app.loading.TeamScoreState
import app.settings.GetGeoTargetUseCase
import app.schedule.LocaleJsonHelper
import app.util2.formatGameTime
import app.util2.shouldAlert
import app.util2.toDomainTeam
import ui.message.PlayNote
import com.obdezo.gc1112.free.R

object GameItemMapper {

    /**
     * Builds one highlight row for a single goal. A goal without a period throws rather than
     * producing a row, and because `toGameItem` maps every goal through here, that one goal fails
     * the whole card. Missing scores and goal counts become empty strings, not zero.
     */
    fun toGoalItem(goal: Goal, homeTeam: TeamGeneric, gameType: Int): GameHighlight {
        val period = goal.period
            ?: throw IllegalStateException("Period can't be null for live games")

        // The shootout test depends on both the game type and the period. Type 1 counts as a
        // shootout at any period. Type 2 counts only at period 5, and type 4 only at period 3. For
        // example, type 2 at period 4 is false, so the goal keeps its time.
        val isShootout = gameType == 1 ||
                (gameType == 2 && period == 5) ||
                (gameType == 4 && period == 3)

        val periodLabel = PeriodLabels.periodLabel(period, GameType.from(gameType), isShootout)
        val playNote = PlayNote.from(goal.strength)
        // Shootout goals have no time in the period, so their rows show only the period label.
        val id = if (!isShootout) goal.timeInPeriod ?: "" else ""
        val player = goal.firstname + " " + goal.lastname
        val awayS = goal.awayScore?.let { "$it" } ?: ""
        val homeS = goal.homeScore?.let { "$it" } ?: ""
        val goals = goal.playerGoalsToDate?.let { "$it" } ?: ""
        // Home or away is decided by comparing team abbreviations without regard to case, so "tor"
        // and "TOR" match. Any abbreviation that differs from the home one is treated as away.
        val isHome = goal.teamAbbrev.equals(homeTeam.abbrev, ignoreCase = true)

        // Uses the alternate clip only when the locale check passes and that clip is non-empty.
        // Otherwise it falls back to the regular clip, which may itself be null before
        // `extractVideoId` runs.
        val rawUrl =  if (LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)") && !goal.videoClipFr.isNullOrEmpty()){
            goal.videoClipFr
            } else {
            goal.videoClip
        }

        val videoUrl = extractVideoId(rawUrl)

        // Each assist renders as "First Last (n)", joined by ", ". With no assists, or a null
        // list, the text is empty.
        val assists = (goal.assists ?: emptyList()).joinToString(", ") {
            "${it.firstname} ${it.lastname} (${it.assistsToDate})"
        }
        // Any modifier not listed here, including a null one, yields no indicator resource.
        val indicator = when (goal.goalModifier) {
            Goal.GoalModifier.PENALTY_SHOT -> R.string.goal_modifier_short_indicator_ps
            Goal.GoalModifier.EMPTY_NET -> R.string.goal_modifier_short_indicator_en
            Goal.GoalModifier.AWARDED -> R.string.goal_modifier_short_indicator_awd
            Goal.GoalModifier.OWN_GOAL -> R.string.goal_modifier_short_indicator_own
            Goal.GoalModifier.AWARDED_EMPTY_NET -> R.string.goal_modifier_short_indicator_awd_en
            Goal.GoalModifier.OWN_GOAL_EMPTY_NET -> R.string.goal_modifier_short_indicator_own_en
            Goal.GoalModifier.GAME_WINNING_GOAL -> R.string.goal_modifier_short_indicator_gwg
            else -> null
        }
        // Even-strength and unknown strengths produce no note, so only special-strength goals
        // carry a description.
        val note = when {
            playNote == PlayNote.EVEN_STRENGTH || playNote == PlayNote.UNKNOWN -> null
            else -> playNote.description
        }
        // The arguments are positional, so their order must match the `GameHighlight` constructor
        // exactly.
        return GameHighlight(
            player, goal.mugshot, awayS, homeS, goals, isHome, videoUrl,
            assists, indicator, id, isShootout, periodLabel, note
        )
    }

    /**
     * The branches are tested in order: upcoming, then ongoing, then over. A null `gameState`
     * fails all three tests and reaches the throwing `else`.
     */
    fun toGameItem(
        game: Game,
        systemWideInfo: SystemWideInfo,
        showOdds: Boolean,
        filterActions: (List<BottomSheetItem>) -> List<BottomSheetItem>,
        filterTvBroadcasts: GetGeoTargetUseCase,
        hasGameCenter: Boolean
    ): GameScoreState {
        val isHiddenScoreEnabled = systemWideInfo.isHiddenScoresEnabled
        val gameState = game.gameState
        val tvBroadcasts = game.tvBroadcasts
        val actions = game.actions
        val powerPlayState = game.powerPlay
        val seriesStatus = game.seriesStatus
        val id = game.id
        val gameType = game.gameType
        val awayTeam = game.awayTeam
        val homeTeam = game.homeTeam
        val goals = game.goals
        // The locale check is made once and reused for the recap video and the recap action in
        // both the live and finished paths.
        val isDefaultLocaleRTL = LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)")

        return when {
            gameState?.isUpcomingGame() == true -> {
                // Upcoming rows carry the odds label and the team's location name, with no shots,
                // situation or empty-net flag. An abbreviation unknown to `LeagueTeam` gives an
                // empty label.
                val awayTeamState = awayTeam.toTeamRow(
                    odds = findScorerLabel(showOdds, awayTeam, systemWideInfo),
                    label = (LeagueTeam.from(awayTeam.abbrev)?.locationName ?: "").plainString(),
                )

                val homeTeamState = homeTeam.toTeamRow(
                    odds = findScorerLabel(showOdds, homeTeam, systemWideInfo),
                    label = (LeagueTeam.from(homeTeam.abbrev)?.locationName ?: "").plainString(),
                )

                // A null broadcast list stays null. Otherwise the geo-target use case is invoked
                // on it and its result replaces the list.
                val tvBroadcasts = tvBroadcasts?.let { filterTvBroadcasts(it) }
                val scheduleState = game.gameScheduleState
                // An `OK` schedule with no start time shows the same TBD text as a `TBD` schedule.
                // Any schedule state not handled here throws, so new states must be added before
                // upcoming games can use them.
                val gameClockInfo = when (scheduleState) {
                    GameScheduleState.OK -> {
                        val startTimeUtc = game.startTimeUTC
                        GameClock.Scheduled(
                            if (startTimeUtc != null)
                                formatGameTime(startTimeUtc).plainString()
                            else
                                StringResource(R.string.game_schedule_state_code_tbd)
                        )
                    }

                    GameScheduleState.TBD -> {
                        GameClock.Scheduled(
                            StringResource(R.string.game_schedule_state_code_tbd)
                        )
                    }

                    GameScheduleState.CANCELLED -> GameClock.Cancelled
                    GameScheduleState.POSTPONED -> GameClock.Postponed
                    // A suspended upcoming game gets empty text for both of its values.
                    GameScheduleState.SUSPENDED -> GameClock.Suspended(
                        "".plainString(),
                        "".plainString()
                    )

                    else -> {
                        throw IllegalStateException("Illegal State for future games : $scheduleState")
                    }
                }

                // Upcoming games never have goal rows.
                val individualHighlights = emptyList<GameHighlight>()
                // When hidden scores are enabled, the series text is requested in short form.
                val seriesStatus = seriesStatus?.let {
                    seriesText(
                        it,
                        id.toInt(),
                        powerPlayState,
                        shortForm = isHiddenScoreEnabled
                    )
                }

                // Cancelled, postponed and suspended games get an empty action list that skips
                // `filterActions` entirely. For other games, a game-centre item is added only when
                // its value is non-empty, and a tickets item only when it is non-null. The result
                // is then filtered.
                val actions = if (
                    scheduleState != GameScheduleState.CANCELLED &&
                    scheduleState != GameScheduleState.POSTPONED &&
                    scheduleState != GameScheduleState.SUSPENDED
                ) {
                    buildList {
                        actions.gameCentre?.takeIf { it.isNotEmpty() }?.let {
                            // The smart cast from the branch condition means this argument is
                            // always true here.
                            add(BottomSheetItem.GameCenter(gameState.isUpcomingGame(), id))
                        }
                        actions.tickets?.let { add(BottomSheetItem.Tickets(Uri.parse(it))) }
                    }.let(filterActions)
                } else {
                    emptyList()
                }

                // Only this path sets `hasGameCentre`. The spoiler flag is left at its default,
                // while the other two paths set it from the hidden-scores setting.
                GameScoreState(
                    id = id,
                    gameType = gameType,
                    gameStateInfo = gameClockInfo,
                    awayTeamScoreState = awayTeamState,
                    homeTeamScoreState = homeTeamState,
                    hasGameCentre = hasGameCenter,
                    broadcastInfo = tvBroadcasts,
                    gameRecap = null,
                    seriesStatus = seriesStatus,
                    individualHighlights = individualHighlights,
                    actions = actions,
                    gameState = gameState
                )
            }

            gameState?.isOnGoingGame() == true -> {

                // A missing situation falls back to a fixed code, so the skater counts and flags
                // below always have values. A missing period throws.
                val situationCode = game.situation ?: SituationCode("1551")
                val period =
                    game.period ?: throw IllegalStateException("Period can't be null for live games")

                val isEvenStrength = situationCode.isEvenStrength
                val homeSkaters = situationCode.homeSkaters
                val awaySkaters = situationCode.awaySkaters

                // The even-strength text carries the home skater count and the power-play time
                // with its leading zero stripped. With no power-play data, the time is an empty
                // string.
                val undermannedState = if (isEvenStrength) {
                    StringResource(
                        R.string.evenly_undermanned,
                        homeSkaters.toString(),
                        powerPlayState?.timeRemaining?.stripLeadingZero() ?: ""
                    )
                } else {
                    null
                }
                // Live and finished rows label each team with its shots on goal, showing 0 when
                // that count is null.
                val awayOverrideHigh = StringResource(
                    R.string.score_card_sog,
                    awayTeam.sog ?: 0
                )
                val isAwayEmptyNet = situationCode.isAwayEmptyNet
                // The away team's power-play label depends on the home team being shorthanded. The
                // special text applies when the skater gap is over 1 or the away side has under 5
                // skaters. For example, 5 against 3 gives special (gap 2), and 4 against 3 gives
                // special (4 < 5). By contrast, 5 against 4 falls to the regular text.
                val awayIsShorthanded = situationCode.isHomeShorthanded
                val awaySituationLabel = when {
                    awayIsShorthanded && (awaySkaters - homeSkaters > 1 || awaySkaters < 5) ->
                        StringResource(
                            R.string.power_play_special,
                            awaySkaters.toString(),
                            homeSkaters.toString(),
                            powerPlayState?.timeRemaining?.stripLeadingZero() ?: ""
                        )

                    // This repeats the shorthanded test, so it is reached only when the home team
                    // is shorthanded but the special case above did not apply.
                    situationCode.isHomeShorthanded -> StringResource(
                        R.string.power_play_regular,
                        powerPlayState?.timeRemaining?.stripLeadingZero() ?: ""
                    )

                    else -> {
                        null
                    }
                }
                val awayTeamState = awayTeam.toTeamRow(
                    label = awayOverrideHigh,
                    situation = awaySituationLabel,
                    emptyNet = isAwayEmptyNet
                )
                val homeOverrideHigh = StringResource(
                    R.string.score_card_sog,
                    homeTeam.sog ?: 0
                )
                val isHomeEmptyNet = situationCode.isHomeEmptyNet
                // This mirrors the away logic: the home label depends on the away team being
                // shorthanded, using the same gap-over-1 or under-5 rule with the counts swapped.
                val homeSituationLabel = when {
                    situationCode.isAwayShorthanded && (homeSkaters - awaySkaters > 1 || homeSkaters < 5) ->
                        StringResource(
                            R.string.power_play_special,
                            homeSkaters.toString(),
                            awaySkaters.toString(),
                            powerPlayState?.timeRemaining?.stripLeadingZero() ?: ""
                        )

                    situationCode.isAwayShorthanded -> StringResource(
                        R.string.power_play_regular,
                        powerPlayState?.timeRemaining?.stripLeadingZero() ?: ""
                    )

                    else -> {
                        null
                    }
                }
                val homeTeamState = homeTeam.toTeamRow(
                    label = homeOverrideHigh,
                    situation = homeSituationLabel,
                    emptyNet = isHomeEmptyNet
                )

                val tvBroadcasts = tvBroadcasts?.let { filterTvBroadcasts(it) }

                // A live game without a clock throws. During an intermission, `isRunning` is
                // forced to true and the period shows its intermission text. Otherwise
                // `shouldAlert` chooses between the critical and regular clock states.
                val gameClockInfo = game.clock?.let { clock ->
                    when {
                        clock.isInIntermission -> GameClock.GameStateInfo(
                            pp = undermannedState,
                            time = clock.formattedTime.plainString(),
                            period = period.intermissionText(),
                            clockState = GameClock.GameStateInfo.ClockState.Intermission,
                            isRunning = true
                        )

                        else -> {
                            val time = clock.formattedTime.plainString()
                            // Only regular and overtime periods pass a number to `shouldAlert`.
                            // Every other period kind passes null.
                            val periodNumber = when (period) { is Period.Regular -> period.number; is Period.Overtime -> period.number; else -> null }
                            GameClock.GameStateInfo(
                                pp = undermannedState,
                                time = time,
                                period = period.stateText(),
                                clockState = if (shouldAlert(
                                        game.gameState,
                                        game.awayTeam,
                                        game.homeTeam,
                                        periodNumber,
                                        game.situation,
                                        game.clock,
                                        game.gameOutcome
                                    )
                                ) {
                                    GameClock.GameStateInfo.ClockState.Critical
                                } else {
                                    GameClock.GameStateInfo.ClockState.Regular
                                },
                                isRunning = clock.isRunning
                            )
                        }
                    }
                } ?: throw IllegalStateException("Illegal State for live games : $gameState")

                // The recap source is chosen the same way as goal clips. `extractVideoId` runs
                // only on a non-null choice, and the resulting pair has null as its second value.
                val recapVideoId = if (isDefaultLocaleRTL && !actions.threeMinRecapFr.isNullOrEmpty()) {
                    actions.threeMinRecapFr
                } else {
                    actions.threeMinRecap
                }?.let(::extractVideoId)

                val gameRecap = recapVideoId?.let { Pair(it, null) }

                // There is one row per goal, in the order the game lists them. A null goal list
                // gives an empty list.
                val individualHighlights =
                    goals?.map { goal -> toGoalItem(goal, homeTeam, gameType) }.orEmpty()

                val seriesStatus = seriesStatus?.let {
                    seriesText(
                        it,
                        id.toInt(),
                        powerPlayState,
                        shortForm = isHiddenScoreEnabled
                    )
                }

                GameScoreState(
                    id = id,
                    gameType = gameType,
                    gameStateInfo = gameClockInfo,
                    awayTeamScoreState = awayTeamState,
                    homeTeamScoreState = homeTeamState,
                    shouldShowGCSpoiler = systemWideInfo.isHiddenScoresEnabled,
                    broadcastInfo = tvBroadcasts,
                    gameRecap = gameRecap,
                    seriesStatus = seriesStatus,
                    individualHighlights = individualHighlights,
                    actions = if (isDefaultLocaleRTL && !actions.threeMinRecapFr.isNullOrEmpty()) {
                        // The live action list holds at most the recap item. Game-centre and
                        // ticket entries are not built here, and `filterActions` still runs when
                        // the list is empty.
                        filterActions(textListOf(extractVideoId(actions.threeMinRecapFr)))
                    } else {
                        filterActions(textListOf(extractVideoId(actions.threeMinRecap)))
                    },
                    gameState = gameState
                )
            }

            // Finished rows carry only the shots label, so the situation stays null and the
            // empty-net flag is false.
            gameState?.isGameOver() == true -> {

                val awayOverrideMedium = StringResource(
                    R.string.score_card_sog,
                    awayTeam.sog ?: 0
                )
                val awayTeamState = awayTeam.toTeamRow(label = awayOverrideMedium)

                val homeOverrideMedium = StringResource(
                    R.string.score_card_sog,
                    homeTeam.sog ?: 0
                )
                val homeTeamState = homeTeam.toTeamRow(label = homeOverrideMedium)

                // The overtime count is passed only when it is above 1. For example, 2 periods
                // give "2", while a single overtime gives an empty string. A null outcome shows
                // the same text as regulation.
                val resource = when (val it = game.gameOutcome) {
                    is GameOutcome.Overtime -> {
                        val ot = it.overtimePeriods.takeIf { it > 1 }
                        StringResource(
                            R.string.game_over_state_multiple_overtimes,
                            ot?.toString() ?: ""
                        )

                    }

                    GameOutcome.Regulation -> {
                        StringResource(R.string.game_over_state_regular)
                    }

                    GameOutcome.Shootout -> {
                        StringResource(R.string.game_over_state_shootout)
                    }

                    null -> StringResource(R.string.game_over_state_regular)
                }
                val gameOver = GameClock.GameOver(resource)

                val recapVideoId = if (isDefaultLocaleRTL && !actions.threeMinRecapFr.isNullOrEmpty()) {
                    actions.threeMinRecapFr
                } else {
                    actions.threeMinRecap
                }?.let(::extractVideoId)

                val gameRecap = recapVideoId?.let { Pair(it, null) }

                val individualHighlights =
                    goals?.map { goal -> toGoalItem(goal, homeTeam, gameType) }.orEmpty()

                val seriesStatus = seriesStatus?.let {
                    seriesText(
                        it,
                        id.toInt(),
                        powerPlayState,
                        shortForm = isHiddenScoreEnabled
                    )
                }

                // Finished games never carry broadcast information.
                GameScoreState(
                    id = id,
                    gameType = gameType,
                    gameStateInfo = gameOver,
                    awayTeamScoreState = awayTeamState,
                    homeTeamScoreState = homeTeamState,
                    shouldShowGCSpoiler = systemWideInfo.isHiddenScoresEnabled,
                    broadcastInfo = null,
                    gameRecap = gameRecap,
                    seriesStatus = seriesStatus,
                    individualHighlights = individualHighlights,
                    actions = if (isDefaultLocaleRTL && !actions.threeMinRecapFr.isNullOrEmpty()) {
                        filterActions(textListOf(extractVideoId(actions.threeMinRecapFr)))
                    } else {
                        filterActions(textListOf(extractVideoId(actions.threeMinRecap)))
                    },
                    gameState = gameState
                )
            }

            else -> {
                throw IllegalStateException("unsupported game state: $gameState")
            }
        }
    }

    /**
     * Returns the odds value from the first entry whose provider id matches the configured
     * partner. It returns null when odds are turned off, no partner is set, the team has no odds,
     * or no entry matches.
     */
    fun findScorerLabel(
        showOdds: Boolean,
        team: TeamGeneric,
        info: SystemWideInfo,
    ): StringResource? {
        val partner: OddsPartner? = info.oddsPartner
        val p = team.odds?.find { partner != null && it.providerId == partner.id }
        return if (p != null && showOdds) {
            p.value.plainString()
        } else {
            null
        }
    }

    /**
     * Builds a domain team from the receiver's id, name, abbreviation and logos, and copies the
     * score, display name and last-10 record. Every caller must pass `label`. Odds and situation
     * default to null, and the empty-net flag defaults to false.
     */
    fun TeamGeneric.toTeamRow(
        odds: StringResource? = null,
        label: StringResource,
        situation: StringResource? = null,
        emptyNet: Boolean = false,
    ): TeamScoreState {
        val team = TeamSummary(id, name, abbrev, logo, logos).toDomainTeam()
        return TeamScoreState(
            team = team,
            displayName = displayName,
            score = score,
            label = label,
            last10Record = last10Record,
            odds = odds,
            emptyNet = emptyNet,
            situation = situation
        )
    }

    /**
     * Yields a one-item list holding the recap action for a non-null id. A null id gives an empty
     * list.
     */
    fun textListOf(recapVideoId: String?): List<BottomSheetItem> {
        return buildList {
            if (recapVideoId != null) {
                add(BottomSheetItem.GameRecap(recapVideoId))
            }
        }
    }
}

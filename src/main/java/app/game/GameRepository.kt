/*
 * Fetches one game's data from GameCenterApi and converts each response into the app's own models.
 * Each of the three get methods makes exactly one API call and builds its result in a single
 * expression. That expression copies fields across, turns raw codes into enums through the
 * fromValue/from helpers, and hands nested structures to mapPlayer, EntityMapper and
 * ResponseMapper. The repository keeps no state of its own beyond the API client, so the methods
 * need no call order and each call goes to the API again. They differ in how missing data is
 * handled: getGameSummary turns absent sections into null, while getGame and getGameBoxscore use
 * !! in places that throw NullPointerException instead.
 */
package app.game

import airship.broadcast.toSubscription
import app.analytics2.GameType
import app.domain.TVBroadcast
import app.gamecenter.api.GameCenterApi
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.Clock
import app.gamestate2.CountryCode
import app.gamestate2.GameState
import app.gamestate2.RegionalNetworkType
import play.PlayType
import game.model.Details
import app.gamestate2.Goal.GoalModifier
import game.model.PenaltyType
import game.model.Play
import game.model.SeldeZa
import game.model.RosterSpot
import game.model.Actions as SeldeZaActions
import game.model.GameOutcome as SeldeZaGameOutcome
import gamecenter.summary.Assist
import gamecenter.summary.Goal
import gamecenter.summary.GoalieComparison
import gamecenter.summary.GoalieSeasonStats
import gamecenter.summary.Landing
import gamecenter.summary.Last10Record
import gamecenter.summary.LeaderCategory
import gamecenter.summary.Matchup
import gamecenter.summary.Penalty
import gamecenter.summary.PeriodPenalties
import gamecenter.summary.PeriodScores
import gamecenter.summary.PeriodScoring
import gamecenter.summary.ScoreTotals
import gamecenter.summary.ShotByPeriod
import gamecenter.summary.SkaterSeasonStats
import gamecenter.summary.Summary
import gamecenter.summary.SplitStat
import gamecenter.summary.TeamLeadersL5
import gamecenter.summary.TeamSeasonStats
import gamecenter.summary.ThreeStars
import gamecenter.summary.Actions as LandingActions
import gamecenter.summary.GameOutcome as LandingGameOutcome
import gamecenter.summary.LineScore as LandingLineScore
import hockey.roster.Actions
import hockey.roster.BoxScore
import hockey.roster.BoxScores
import hockey.roster.GameInformation
import hockey.roster.GameOutcome
import hockey.roster.GameReports
import hockey.roster.LineScore
import hockey.roster.LineScoreTotals
import hockey.roster.PeriodScore
import hockey.roster.PlayerByGameStats
import hockey.roster.ShootoutScore
import mapper.EntityMapper
import mapper.ResponseMapper
import ui.message.PlayNote
import zv.mapPlayer

/**
 * Holds only the injected API client. Every method is a suspend function, so callers must invoke
 * it from a coroutine. Errors raised by the API calls are not caught anywhere in this class, so
 * they reach the caller unchanged.
 */
class GameRepository(private val gameCenterApi: GameCenterApi) {
    /** The game's scoreboard (the game center header), read by [LoadGameLambda]. */
    suspend fun loadScoreboard(gameId: Long): app.scoreboard2.Scoreboard = LoadGameLambda(gameCenterApi, gameId)()

    /**
     * Reads the box-score response and rebuilds it as BoxScores. The actions, clock and
     * gameOutcome sections are read without safe calls, so the response must carry them. Inside
     * boxScore, lineScore, gameReports, playerByGameStats, shotsByPeriod and gameInfo are each
     * wrapped in ?.let or ?.map, so any one of them can be missing and becomes null on its own.
     * The other four still map. If GameState.fromValue yields null for the state string, the !!
     * throws and no BoxScores is returned.
     */
    suspend fun getGame(gameId: Long): BoxScores {
        // This is the only suspension point in the method. Everything after it is a synchronous,
        // in-memory mapping of this one response.
        val game = gameCenterApi.fetchBoxScore(gameId)

        // Several fields are renamed on the way through: running becomes isRunning, inIntermission
        // becomes isInIntermission, tvTimeout becomes isTvTimeout, and overtimePeriods becomes
        // otPeriod. Whenever a lineScore is present, a ShootoutScore is always built from it, even
        // when there was no shootout. byPeriod and shotsByPeriod keep their input order and are
        // passed positionally as (period, away, home). For example, three period entries yield
        // three PeriodScore values in the same order. Broadcasts for which toSubscription returns
        // null are left out of tvBroadcasts.
        return BoxScores(
            id = game.id,
            season = game.season,
            gameType = game.gameType,
            gameDate = game.gameDate,
            venue = game.venue,
            startTimeUTC = game.startTimeUTC,
            easternUTCOffset = game.easternUTCOffset,
            venueUTCOffset = game.venueUTCOffset,
            tvBroadcasts = game.tvBroadcasts.mapNotNull { tv -> tv.toSubscription() },
            gameState = GameState.fromValue(game.gameState)!!,
            gameScheduleState = game.gameScheduleState,
            awayTeam = mapPlayer(game.awayTeam),
            homeTeam = mapPlayer(game.homeTeam),
            actions = Actions(
                ottProduct = game.actions.ottProduct,
                condensedGame = game.actions.condensedGame,
                threeMinRecap = game.actions.threeMinRecap
            ),
            clock = Clock(
                secondsRemaining = game.clock.secondsRemaining,
                isRunning = game.clock.running,
                isInIntermission = game.clock.inIntermission,
                isTvTimeout = game.clock.tvTimeout
            ),
            gameOutcome = GameOutcome(
                lastPeriodType = game.gameOutcome.lastPeriodType,
                otPeriod = game.gameOutcome.overtimePeriods
            ),
            boxscore = BoxScore(
                linescore = game.boxScore.lineScore?.let { lineScore ->
                    LineScore(
                        byPeriod = lineScore.byPeriod.map { period ->
                            PeriodScore(period.period, period.away, period.home)
                        },
                        shootout = ShootoutScore(
                            awayDecidingGoal = lineScore.shootout.awayDecidingGoal,
                            awayConversions = lineScore.shootout.awayConversions,
                            awayAttempts = lineScore.shootout.awayAttempts,
                            homeDecidingGoal = lineScore.shootout.homeDecidingGoal,
                            homeConversions = lineScore.shootout.homeConversions,
                            homeAttempts = lineScore.shootout.homeAttempts,
                        ),
                        totals = LineScoreTotals(lineScore.totals.away, lineScore.totals.home)
                    )
                },
                gameReports = game.boxScore.gameReports?.let { reports ->
                    GameReports(
                        gameSummary = reports.gameSummary,
                        eventSummary = reports.eventSummary,
                        seldeZa = reports.seldeZa,
                        faceoffSummary = reports.faceoffSummary,
                        faceoffComparison = reports.faceoffComparison,
                        rosters = reports.rosters,
                        shotSummary = reports.shotSummary,
                        shiftChart = reports.shiftChart,
                        toiAway = reports.toiAway,
                        toiHome = reports.toiHome,
                    )
                },
                playerByGameStats = game.boxScore.playerByGameStats?.let { stats ->
                    PlayerByGameStats(
                        awayTeam = EntityMapper.mapSchedule(stats.awayTeam),
                        homeTeam = EntityMapper.mapSchedule(stats.homeTeam)
                    )
                },
                shotsByPeriod = game.boxScore.shotsByPeriod?.map { period ->
                    ShotByPeriod(period.period, period.away, period.home)
                },
                gameInfo = game.boxScore.gameInfo?.let { info ->
                    GameInformation(
                        referees = info.referees,
                        linesmen = info.linesmen,
                        awayTeam = EntityMapper.mapGameRoster(info.awayTeam),
                        homeTeam = EntityMapper.mapGameRoster(info.homeTeam),
                    )
                },
            ),
        )
    }

    /**
     * Reads the response from fetchSeldeZa and rebuilds it as SeldeZa. Almost every section is
     * read with ?.let or ?.map, so a missing section comes through as null rather than failing the
     * call. gameState has no !! here, so an unrecognised state leaves the field null. A clock
     * whose fields are all null becomes a stopped clock: zero seconds remaining, not running, not
     * in intermission and not in a TV timeout.
     */
    suspend fun getGameSummary(gameId: Long): SeldeZa {
        // This is the single network call for this method. Any exception it throws propagates out
        // of getGameSummary unchanged.
        val gameSummary = gameCenterApi.fetchSeldeZa(gameId)

        // The mapping preserves the order of plays and roster spots. A play's typeCode is
        // converted with PlayType.fromCode only when it is present. By contrast, details.typeCode,
        // goalModifier and strength are always passed to PenaltyType.fromValue,
        // GoalModifier.fromValue and PlayNote.from, so whatever those return for a missing value
        // is what gets stored. gameType goes through GameType.from, not a raw copy. A null
        // tvBroadcasts list stays null, while a present list can shrink because entries without a
        // usable network are filtered out.
        return SeldeZa(
            id = gameSummary.id,
            season = gameSummary.season,
            gameType = GameType.from(gameSummary.gameType),
            gameDate = gameSummary.gameDate,
            venue = gameSummary.venue,
            startTimeUtc = gameSummary.startTimeUtc,
            easternUtcOffset = gameSummary.easternUtcOffset,
            venueUtcOffset = gameSummary.venueUtcOffset,
            tvBroadcasts = gameSummary.tvBroadcasts?.mapNotNull { tv ->
                val market = BroadcastMarket.fromValue(tv.market)
                // National broadcasts must match a known network; any other market is regional.
                val network = (tv.network)?.let { network ->
                    if (market == BroadcastMarket.NATIONAL) {
                        // The lookup compares tv.network with each Broadcast constant's type and
                        // takes the first match. If a national entry names a network string that
                        // no Broadcast constant carries, firstOrNull gives null, and the entry is
                        // dropped below.
                        Broadcast.values().firstOrNull { it.type == tv.network }
                    } else {
                        // Any market other than NATIONAL wraps the raw network string unchanged. A
                        // non-null network therefore always survives on this branch, whatever its
                        // text.
                        RegionalNetworkType(network)
                    }
                }

                // network is null in exactly two cases: tv.network was missing, or a national
                // network had no matching Broadcast. Either case discards the entry.
                if (network != null) {
                    // A missing broadcast id becomes 0. The country code is converted with
                    // CountryCode.fromValue. The last positional argument is true for every
                    // broadcast built here.
                    TVBroadcast(
                        tv.id ?: 0,
                        market,
                        CountryCode.fromValue(tv.countryCode),
                        network,
                        true,
                    )
                } else {
                    // Returning null here is what makes mapNotNull leave this broadcast out of the
                    // result list. The other broadcasts keep their relative order.
                    null
                }
            },
            gameState = gameSummary.gameState?.let { GameState.fromValue(it) },
            gameScheduleState = gameSummary.gameScheduleState,
            awayTeam = gameSummary.awayTeam?.let { team -> mapPlayer(team) },
            homeTeam = gameSummary.homeTeam?.let { team -> mapPlayer(team) },
            actions = gameSummary.actions?.let { actions ->
                SeldeZaActions(
                    ottProduct = actions.ottProduct,
                    condensedGame = actions.condensedGame,
                    threeMinRecap = actions.threeMinRecap,
                )
            },
            period = gameSummary.period,
            clock = gameSummary.clock?.let { clock ->
                Clock(
                    secondsRemaining = clock.secondsRemaining ?: 0,
                    isRunning = clock.isRunning ?: false,
                    isInIntermission = clock.isInIntermission ?: false,
                    isTvTimeout = clock.tvTimeout ?: false,
                )
            },
            rosterSpots = gameSummary.rosterSpots?.map { rosterSpot ->
                RosterSpot(
                    teamId = rosterSpot.teamId,
                    playerId = rosterSpot.playerId,
                    firstName = rosterSpot.firstName,
                    lastName = rosterSpot.lastName,
                    sweaterNumber = rosterSpot.sweaterNumber,
                    positionCode = rosterSpot.positionCode,
                    headshot = rosterSpot.headshot,
                )
            },
            displayPeriod = gameSummary.displayPeriod,
            plays = gameSummary.plays?.map { play ->
                Play(
                    eventId = play.eventId,
                    period = play.period,
                    timeInPeriod = play.timeInPeriod,
                    timeRemaining = play.timeRemaining,
                    secondsRemaining = play.secondsRemaining,
                    situationCode = play.situationCode,
                    homeTeamDefendingSide = play.homeTeamDefendingSide,
                    typeCode = play.typeCode?.let { PlayType.fromCode(it) },
                    typeDescKey = play.typeDescKey,
                    details = play.details?.let { details ->
                        Details(
                            xCoord = details.xCoord,
                            yCoord = details.yCoord,
                            zoneCode = details.zoneCode,
                            owningTeamId = details.owningTeamId,
                            shotType = details.shotType,
                            shootingPlayerId = details.shootingPlayerId,
                            goalieInNetId = details.goalieInNetId,
                            eventOwnerTeamId = details.eventOwnerTeamId,
                            awaySOG = details.awaySOG,
                            homeSOG = details.homeSOG,
                            winningPlayerId = details.winningPlayerId,
                            losingPlayerId = details.losingPlayerId,
                            hittingPlayerId = details.hittingPlayerId,
                            hitteePlayerId = details.hitteePlayerId,
                            playerId = details.playerId,
                            scoringPlayerId = details.scoringPlayerId,
                            scoringPlayerTotal = details.scoringPlayerTotal,
                            assist1PlayerId = details.assist1PlayerId,
                            assist1PlayerTotal = details.assist1PlayerTotal,
                            assist2PlayerId = details.assist2PlayerId,
                            assist2PlayerTotal = details.assist2PlayerTotal,
                            awayScore = details.awayScore,
                            homeScore = details.homeScore,
                            reason = details.reason,
                            blockingPlayerId = details.blockingPlayerId,
                            typeCode = PenaltyType.fromValue(details.typeCode),
                            descKey = details.descKey,
                            duration = details.duration,
                            committedByPlayerId = details.committedByPlayerId,
                            drawnByPlayerId = details.drawnByPlayerId,
                            servedByPlayerId = details.servedByPlayerId,
                            secondaryReason = details.secondaryReason,
                        )
                    },
                    videoClip = play.videoClip,
                    videoClipFr = play.videoClipFr,
                    goalModifier = GoalModifier.fromValue(play.goalModifier),
                    strength = PlayNote.from(play.strength),
                )
            },
            gameOutcome = gameSummary.gameOutcome?.let { gameOutcome ->
                SeldeZaGameOutcome(
                    name = gameOutcome.name,
                    otPeriods = gameOutcome.otPeriods,
                )
            },
        )
    }

    /**
     * Reads the landing response and rebuilds it as Landing with optional summary and matchUp
     * sections. A missing id becomes 0L, and an unrecognised game state throws through the !!.
     * Once a summary block exists, the scoring, shootout, threeStars, teamGameStatResponses,
     * shotsByPeriod and penalties lists must all be present, because each is read with !!. A
     * single missing list fails the whole call, even though lineScore, seasonSeries and
     * gameInfoResponse in the same block may be absent.
     */
    suspend fun getGameBoxscore(gameId: Long): Landing {
        // This is the single API call. Nothing below suspends, so the Landing is built entirely
        // from this one response.
        val game = gameCenterApi.fetchLanding(gameId)
        // teamGameStatResponses picks a SplitStat subtype by exact category string and drops any
        // unknown category. For example, the categories sog, pim and takeaways give a
        // ShotsOnGoalSplit and a PenaltyMinutesSplit, in that order, and takeaways is discarded.
        // Each ThreeStars entry gets team set to null. Skater fields are renamed: powerPlayGoals
        // becomes ppg and blockedShots becomes blk. The skater and goalie season lists are read
        // without null checks, unlike most other matchup sections. teamLeadersL5 uses ifEmpty {
        // null }, so consumers see either null or a non-empty list.
        return Landing(
            id = game.id ?: 0L,
            season = game.season,
            gameType = GameType.from(game.gameType),
            gameDate = game.gameDate,
            venue = game.venue,
            startTimeUTC = game.startTimeUTC,
            easternUTCOffset = game.easternUTCOffset,
            venueUTCOffset = game.venueUTCOffset,
            tvBroadcasts = game.tvBroadcasts.mapNotNull { tv->  tv.toSubscription()},
            gameState = GameState.fromValue(game.gameState)!!,
            gameScheduleState = game.gameScheduleState,
            awayTeam = mapPlayer(game.awayTeam),
            homeTeam = mapPlayer(game.homeTeam),
            actions = LandingActions(
                condensedGame = game.actions.condensedGame,
                ottProduct = game.actions.ottProduct,
                threeMinRecap = game.actions.threeMinRecap,
                tickets = game.actions.tickets
            ),
            clock = game.clock?.let { clock ->
                Clock(
                    secondsRemaining = clock.secondsRemaining,
                    isRunning = clock.running,
                    isInIntermission = clock.inIntermission,
                    isTvTimeout = clock.tvTimeout
                )
            },
            gameOutcome = game.gameOutcome?.let { gameOutcome ->
                LandingGameOutcome(lastPeriodType = gameOutcome.lastPeriodType, overtimePeriods = gameOutcome.overtimePeriods)
            },
            summary = game.summaryResponse?.let { summary ->
                Summary(
                    lineScore = summary.lineScore?.let { lineScore ->
                        LandingLineScore(
                            byPeriod = lineScore.byPeriod.map { period ->
                                PeriodScores(period.period, period.away, period.home)
                            },
                            shootout = ResponseMapper.mapScoreboard(lineScore.shootout),
                            totals = ScoreTotals(lineScore.totals.away, lineScore.totals.home)
                        )
                    },
                    scoring = summary.scoring!!.map { period ->
                        PeriodScoring(period = period.period, goals = period.goals.map { goal ->
                            Goal(
                                situationCode = goal.situationCode,
                                strength = PlayNote.from(goal.strength),
                                playerId = goal.playerId,
                                firstName = goal.firstName,
                                lastName = goal.lastName,
                                teamAbbrev = goal.teamAbbrev,
                                mugshot = goal.mugshot,
                                goalsToDate = goal.goalsToDate,
                                awayScore = goal.awayScore,
                                homeScore = goal.homeScore,
                                leadingTeamAbbrev = goal.leadingTeamAbbrev,
                                timeInPeriod = goal.timeInPeriod,
                                shotType = goal.shotType,
                                goalModifier = GoalModifier.fromValue(goal.goalModifier),
                                assists = goal.assists.map { assist ->
                                    Assist(
                                        playerId = assist.playerId,
                                        assistsToDate = assist.assistsToDate,
                                        firstName = assist.firstName,
                                        lastName = assist.lastName,
                                    )
                                },
                                videoClip = goal.videoClip,
                                videoClipFr = goal.videoClipFr,
                            )
                        })
                    },
                    shootout = summary.shootout!!.map { ResponseMapper.mapScoreboard(it) },
                    threeStars = summary.threeStars!!.map { response ->
                        ThreeStars(
                            star = response.star,
                            teamAbbrev = response.teamAbbrev,
                            mugshot = response.mugshot,
                            firstName = response.firstName,
                            lastName = response.lastName,
                            sweaterNo = response.sweaterNo,
                            position = response.position,
                            goals = response.goals,
                            assists = response.assists,
                            points = response.points,
                            goalsAgainstAverage = response.goalsAgainstAverage,
                            savePctg = response.savePctg,
                            team = null,
                        )
                    },
                    teamGameStatResponses = summary.teamGameStatResponses!!.mapNotNull { stat ->
                        when (stat.category) {
                            "faceoffPctg" -> SplitStat.FaceoffPctgSplit(stat.awayValue, stat.homeValue)
                            "blockedShots" -> SplitStat.BlockedShotsSplit(stat.awayValue, stat.homeValue)
                            "pim" -> SplitStat.PenaltyMinutesSplit(stat.awayValue, stat.homeValue)
                            "sog" -> SplitStat.ShotsOnGoalSplit(stat.awayValue, stat.homeValue)
                            "hits" -> SplitStat.HitsSplit(stat.awayValue, stat.homeValue)
                            "powerPlay" -> SplitStat.PowerPlaySplit(stat.awayValue, stat.homeValue)
                            else -> null
                        }
                    },
                    shotsByPeriod = summary.shotsByPeriod!!.map { period ->
                        ShotByPeriod(period.period, period.away, period.home)
                    },
                    penalties = summary.penalties!!.map { period ->
                        PeriodPenalties(period = period.period, penalties = period.penalties.map { penalty ->
                            Penalty(
                                timeInPeriod = penalty.timeInPeriod,
                                type = penalty.type,
                                duration = penalty.duration,
                                committedByPlayerId = penalty.committedByPlayerId,
                                teamAbbrev = penalty.teamAbbrev,
                                drawnBy = penalty.drawnBy,
                                servedBy = penalty.servedBy,
                                descKey = penalty.descKey,
                            )
                        })
                    },
                    seasonSeries = summary.seasonSeriesResponses?.map { ResponseMapper.mapGameDetail(it) },
                    gameInfoResponse = summary.gameInfoResponse?.let { ResponseMapper.mapStandings(it) }
                )
            },
            matchUp = game.matchUp?.let { matchup ->
                Matchup(
                    teamLeadersL5 = matchup.teamLeadersL5Response.mapNotNull { leaders ->
                        val category = LeaderCategory.fromValue(leaders.category) ?: return@mapNotNull null
                        // A leader entry is kept only when three things hold:
                        // LeaderCategory.fromValue recognises the category (otherwise
                        // return@mapNotNull skips it), an away leader exists, and a home leader
                        // exists. For example, a known category with homeLeader null makes the
                        // inner let return null, so that category disappears. If every entry drops
                        // out, the empty list becomes null through ifEmpty.
                        leaders.awayLeader?.let { awayLeader ->
                            val away = ResponseMapper.mapPlayerPosition(awayLeader)
                            // The away leader has already been mapped by this point. The home
                            // leader is mapped only if it exists, and only then is TeamLeadersL5
                            // built from the pair.
                            leaders.homeLeader?.let { homeLeader ->
                                TeamLeadersL5(category, away, ResponseMapper.mapPlayerPosition(homeLeader))
                            }
                        }
                    }.ifEmpty { null },
                    goalieComparison = matchup.goalieComparison?.let { comparison ->
                        GoalieComparison(
                            awayTeam = comparison.awayTeam.map { ResponseMapper.mapTeam(it) },
                            homeTeam = comparison.homeTeam.map { ResponseMapper.mapTeam(it) },
                        )
                    },
                    last10Record = matchup.last10RecordResponse?.let { record ->
                        Last10Record(
                            awayTeam = record.awayTeam?.let { mapPlayer(it) },
                            homeTeam = record.homeTeam?.let { mapPlayer(it) },
                        )
                    },
                    seasonSeries = matchup.seasonSeriesResponses?.map { ResponseMapper.mapGameDetail(it) },
                    teamSeasonStats = matchup.teamSeasonStats?.let { stats ->
                        stats.awayTeam?.let { awayTeam ->
                            val away = ResponseMapper.mapVenue(awayTeam)
                            // Team season stats need both sides present. For example, an awayTeam
                            // with a null homeTeam makes this inner let return null, so
                            // teamSeasonStats is null even though the away side was already
                            // mapped.
                            stats.homeTeam?.let { homeTeam ->
                                TeamSeasonStats(away, ResponseMapper.mapVenue(homeTeam))
                            }
                        }
                    },
                    skaterSeasonStat = matchup.skaterSeasonStatResponses.map { skater ->
                        SkaterSeasonStats(
                            playerId = skater.playerId,
                            teamId = skater.teamId,
                            sweaterNumber = skater.sweaterNumber,
                            name = skater.name,
                            position = skater.position,
                            gamesPlayed = skater.gamesPlayed,
                            goals = skater.goals,
                            assists = skater.assists,
                            points = skater.points,
                            plusMinus = skater.plusMinus,
                            penaltyMins = skater.penaltyMins,
                            avgPoints = skater.avgPoints,
                            gameWinningGoals = skater.gameWinningGoals,
                            shots = skater.shots,
                            ppg = skater.powerPlayGoals,
                            sog = skater.sog,
                            hits = skater.hits,
                            blk = skater.blockedShots,
                            shootingPctg = skater.shootingPctg,
                            faceoffWinningPctg = skater.faceoffWinningPctg,
                        )
                    },
                    goalieSeasonStats = matchup.goalieSeasonStatsResponses.map { goalie ->
                        GoalieSeasonStats(
                            playerId = goalie.playerId,
                            teamId = goalie.teamId,
                            sweaterNumber = goalie.sweaterNumber,
                            name = goalie.name,
                            gamesPlayed = goalie.gamesPlayed,
                            wins = goalie.wins,
                            losses = goalie.losses,
                            otLosses = goalie.otLosses,
                            shotsAgainst = goalie.shotsAgainst,
                            goalsAgainst = goalie.goalsAgainst,
                            goalsAgainstAvg = goalie.goalsAgainstAvg,
                            savePctg = goalie.savePctg,
                            shutouts = goalie.shutouts,
                            min = goalie.min,
                        )
                    },
                    gameInfo = matchup.gameInfoResponse?.let { ResponseMapper.mapStandings(it) }
                )
            }
        )
    }
}

package zv

import app.measurement.convertToModel
import app.domain.TVBroadcast
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.Clock
import app.gamestate2.CountryCode
import app.gamestate2.Game
import app.gamestate2.GameOutcome
import app.gamestate2.GameScheduleState
import app.gamestate2.GameState
import app.gamestate2.Goal
import app.gamestate2.Period
import app.gamestate2.PowerPlay
import app.gamestate2.RegionalNetworkType
import app.gamestate2.SituationCode
import app.api.model.toDomain
import api.response.GameResponse

/**
 * Every Goal gets a modifier: a feed value matching no GoalModifier description becomes NONE, and
 * a missing assist list becomes empty.
 */
fun mapGame(e: GameResponse): Game =
    Game(
        id = e.id,
        season = e.season,
        gameType = e.gameType,
        gameDate = e.gameDate,
        venue = e.venue,
        startTimeUTC = e.startTimeUTC,
        easternUTCOffset = e.easternUTCOffset,
        venueUTCOffset = e.venueUTCOffset,

        seriesStatus = e.seriesStatus?.let {
            it.toDomain()
        },

        tvBroadcasts = e.tvBroadcasts?.mapNotNull { broadcast ->
            val market = BroadcastMarket.fromValue(broadcast.market)

            // National networks must match a known Broadcast type by its type string; any other
            // market keeps the raw name as a RegionalNetworkType, so only national entries can
            // fail to resolve.
            val network = broadcast.network?.let { networkString ->
                if (market == BroadcastMarket.NATIONAL) {
                    Broadcast.values().firstOrNull { it.type == networkString }
                } else {
                    RegionalNetworkType(networkString)
                }
            }

            // Drops the broadcast when the network is missing or, for a national market, matches
            // no Broadcast type.
            if (network == null) return@mapNotNull null

            // Only the exact code "en" counts as English; any other value, such as "EN", gives
            // false.
            TVBroadcast(
                id = broadcast.id,
                broadcastMarket = market,
                countryCode = CountryCode.fromValue(broadcast.countryCode),
                network = network,
                isEnglishLanguage = broadcast.languageCode == "en"
            )
        },

        gameState = GameState.fromValue(e.gameState),
        gameScheduleState = GameScheduleState.fromValue(e.gameScheduleState),
        awayTeam = mapPlayer(e.awayTeam),
        homeTeam = mapPlayer(e.homeTeam),
        actions = e.actions.convertToModel(),

        period = e.period?.toDomainPeriod(e.gameType),

        situation = e.situationCode?.let {
            SituationCode(it)
        },

        powerPlay = e.powerPlay?.let {
            PowerPlay(
                teamAbbrev = it.teamAbbrev,
                timeRemaining = it.timeRemaining,
                secondsRemaining = it.secondsRemaining
            )
        },

        clock = e.clock?.let {
            Clock(
                secondsRemaining = it.secondsRemaining,
                isRunning = it.isRunning,
                isInIntermission = it.isInIntermission,
                isTvTimeout = it.tvTimeout
            )
        },

        gameOutcome = e.gameOutcome?.let { outcome ->
            when {
                // Only "OT" and "SO" are told apart; any other last period type counts as
                // Regulation.
                outcome.lastPeriodType == "OT" ->
                    GameOutcome.Overtime(outcome.overtimePeriods)
                outcome.lastPeriodType == "SO" ->
                    GameOutcome.Shootout
                else ->
                    GameOutcome.Regulation
            }
        },

        goals = e.goals?.map { goal ->
            Goal(
                period = goal.period,
                timeInPeriod = goal.timeInPeriod,
                playerId = goal.playerId,
                name = goal.name,
                mugshot = goal.mugshot,
                teamAbbrev = goal.teamAbbrev,
                playerGoalsToDate = goal.goalsToDate,
                awayScore = goal.awayScore,
                homeScore = goal.homeScore,
                videoClip = goal.videoClip,
                videoClipFr = goal.videoClipFr,
                firstname = goal.firstName,
                lastname = goal.lastName,

                goalModifier = Goal.GoalModifier.values()
                    .find { it.description == goal.goalModifier }
                    ?: Goal.GoalModifier.NONE,

                assists = goal.assists?.map { a ->
                    Goal.Assist(
                        firstname = a.firstName,
                        lastname = a.lastName,
                        assistsToDate = a.assistsToDate,
                        playerId = a.playerId
                    )
                } ?: emptyList(),

                strength = goal.strength
            )
        }
    )

/** The period of a game of the given game type, from the number the feeds give it. */
fun Int.toDomainPeriod(gameType: Int): Period {
    val responsePeriod = this
    return when {
        // Checked before the range test, so gameType 4 with period 3 gives Unknown, while gameType
        // 2 with period 3 gives Regular(3, 2).
        gameType == 4 && responsePeriod == 3 -> Period.Unknown
        // Periods 0 to 3 keep their number and carry the game type along.
        responsePeriod in 0..3 -> Period.Regular(responsePeriod, gameType)
        // For game type 3, any period above 3 is Overtime; for other game types, period 4 is
        // Overtime, 5 is Shootout, and more is Unknown.
        gameType == 3 || responsePeriod == 4 -> Period.Overtime(responsePeriod)
        // Reached only for game types other than 3, so gameType 2 with period 5 is Shootout, while
        // gameType 3 with period 5 was already Overtime(5).
        responsePeriod == 5 -> Period.Shootout
        else -> Period.Unknown
    }
}

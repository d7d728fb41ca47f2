/*
 * Loads one game's scoreboard from the game-center api for the id fixed at construction and maps
 * the response into a Scoreboard. Each invoke call makes one fetch and derives the period class
 * from the raw period and game type. It keeps only TV broadcasts whose network resolves and copies
 * or converts the other fields, leaving optional nested parts null when they are absent. A state,
 * schedule state or outcome that can't be mapped throws, so no partial Scoreboard is built.
 */
package app.game

import app.domain.TVBroadcast
import app.gamecenter.api.GameCenterApi
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.Clock
import app.gamestate2.CountryCode
import app.gamestate2.GameOutcome
import app.gamestate2.GameScheduleState
import app.gamestate2.GameState
import app.gamestate2.Period
import app.gamestate2.PowerPlay
import app.gamestate2.RegionalNetworkType
import app.gamestate2.SituationCode
import app.measurement.convertToModel
import app.scoreboard2.Scoreboard
import app.api.model.toDomain
import zv.mapPlayer

class LoadGameLambda(
  private val gameCenterApi: GameCenterApi,
  private val id: Long,
) {
  suspend operator fun invoke(): Scoreboard {
    val response = gameCenterApi.fetchGameCenterSb(id)
    val period = response.period
    val periodType = response.gameType
    // Periods 0..3 are regular unless it is period 3 of game type 4; otherwise overtime, shootout or none
    val periodCls =
      when {
        // This branch is checked first, so period 3 of game type 4 never reaches Regular; period 3
        // of game type 2 gives Regular(3, 2).
        periodType == 4 && period == 3 -> Period.Unknown
        // Outside 0..3: game type 3 yields Overtime with the raw number, otherwise period 4 is
        // overtime, period 5 a shootout and anything else NONE.
        period < 0 || period >= 4 -> {
          when {
            // Period 4 is tested before the shootout check, and game type 3 overrides both: period
            // 5 of type 3 gives Overtime(5), period 5 of type 2 gives Shootout, and period 6 of
            // type 2 gives Unknown.
            periodType == 3 || period == 4 -> Period.Overtime(period)
            period == 5 -> Period.Shootout
            else -> Period.Unknown
          }
        }
        else -> Period.Regular(period, periodType)
      }
    val tvBroadcasts =
      response.tvBroadcasts.mapNotNull {
        val market = BroadcastMarket.fromString(it.market)
        // Broadcasts without a known network are skipped
        val network =
          it.network?.let { value ->
            if (market == BroadcastMarket.NATIONAL) {
              // A national network must equal some Broadcast entry's type; if none matches, the
              // result is null and the broadcast is dropped.
              Broadcast.values().find { it.type == value }
            } else {
              RegionalNetworkType(value)
            }
          } ?: return@mapNotNull null
        // Only the exact code "en" marks a broadcast as English.
        TVBroadcast(
          id = it.id,
          broadcastMarket = market,
          countryCode = CountryCode.fromString(it.countryCode),
          network = network,
          isEnglishLanguage = it.languageCode == "en",
        )
      }
    // If either fromString returns null, the !! throws NullPointerException and the whole call
    // fails.
    return Scoreboard(
      id = response.id,
      season = response.season,
      period = periodCls,
      gameType = periodType,
      gameDate = response.gameDate,
      startTimeUTC = response.startTimeUTC,
      easternUTCOffset = response.easternUTCOffset,
      venueUTCOffset = response.venueUTCOffset,
      tvBroadcasts = tvBroadcasts,
      gameState = GameState.fromString(response.gameState)!!,
      gameScheduleState = GameScheduleState.fromString(response.gameScheduleState)!!,
      awayTeam = mapPlayer(response.awayTeam),
      homeTeam = mapPlayer(response.homeTeam),
      seriesStatus = response.seriesStatus?.let { it.toDomain() },
      powerPlay =
        response.powerPlay?.let {
          PowerPlay(
            teamAbbrev = it.teamAbbrev,
            timeRemaining = it.timeRemaining,
            secondsRemaining = it.secondsRemaining,
          )
        },
      situation = response.situationCode?.let { SituationCode(it) },
      actions = response.actions.convertToModel(),
      clock =
        response.clock?.let {
          // Missing clock fields default to 0 or false, while a missing clock leaves clock null.
          Clock(
            secondsRemaining = it.secondsRemaining ?: 0,
            isRunning = it.isRunning ?: false,
            isInIntermission = it.isInIntermission ?: false,
            isTvTimeout = it.tvTimeout ?: false,
          )
        },
      gameOutcome =
        response.gameOutcome?.let {
          // Any outcome that is present must name its last period type, or the load fails with
          // IllegalStateException.
          val period = it.lastPeriodType ?: throw IllegalStateException("GameOutcome period can't be null")
          val periods = it.otPeriods
          when {
            // "OT" also needs otPeriods; "SO" is a shootout, and any other string counts as
            // regulation.
            period == "OT" ->
              GameOutcome.Overtime(overtimePeriods = periods ?: throw IllegalStateException("overtimePeriods can't be null for Overtime game outcomes"))
            period == "SO" -> GameOutcome.Shootout
            else -> GameOutcome.Regulation
          }
        },
    )
  }
}

/*
 * Converts game-center response objects into summary models, mostly by copying fields. The
 * game-info result builds both teams through mapPeriod, which turns a missing head coach into an
 * empty string and copies each scratch's id and names. Player mapping swaps L and R position codes
 * for localized string resources. Goalie mapping replaces a missing save percentage or shutout
 * count with zero. Season-series mapping converts broadcasts, game state, clock and outcome, and
 * leaves the other fields as received.
 */
package mapper

import airship.broadcast.toSubscription
import app.gamestate2.Clock
import app.gamestate2.GameState
import app.ixvenix.StringResource
import app.ixvenix.plainString
import com.obdezo.gc1112.free.R
import gamecenter.summary.GameInfo
import gamecenter.summary.GameOutcome
import gamecenter.summary.H2HGoalie
import gamecenter.summary.Player
import gamecenter.summary.Scratch
import gamecenter.summary.SeasonSeries
import gamecenter.summary.Shootout
import gamecenter.summary.TeamInfo
import gamecenter.summary.TeamStats
import nhl.data.GameInfoResponse
import nhl.data.GoalieResponse
import nhl.data.PlayerResponse
import nhl.data.SeasonSeriesResponse
import nhl.data.ShootoutResponse
import nhl.data.TeamInfoResponse
import nhl.data.TeamStatsResponse
import zv.mapPlayer

object ResponseMapper {
    /**
     * Both teams go through mapPeriod, so its empty-coach default applies to each side.
     */
    fun mapStandings(response: GameInfoResponse): GameInfo {
        return GameInfo(
            referees = response.referees,
            linesmen = response.linesmen,
            awayTeam = mapPeriod(response.awayTeam),
            homeTeam = mapPeriod(response.homeTeam)
        )
    }

    /**
     * Every value is taken from one response, so this result holds only that single team's
     * numbers.
     */
    fun mapVenue(response: TeamStatsResponse): TeamStats {
        // Arguments are positional, so their order must match the TeamStats constructor: the five
        // percentage and per-game values first, then their five ranks in the same order.
        return TeamStats(
            response.ppPctg,
            response.pkPctg,
            response.faceoffWinningPctg,
            response.goalsForPerGamePlayed,
            response.goalsAgainstPerGamePlayed,
            response.ppPctgRank,
            response.pkPctgRank,
            response.faceoffWinningPctgRank,
            response.goalsForPerGamePlayedRank,
            response.goalsAgainstPerGamePlayedRank
        )
    }

    fun mapPlayerPosition(response: PlayerResponse): Player {
        // playerId is widened with toLong() before it reaches the model; the other fields pass
        // through unchanged apart from the position code.
        return Player(
            playerId = response.playerId.toLong(),
            firstName = response.firstName,
            lastName = response.lastName,
            sweaterNumber = response.sweaterNumber,
            // Left and right codes get localized labels, others are shown as they come
            positionCode = when (response.positionCode) {
                "L" -> StringResource(R.string.gamecenter_summary_players_to_watch_position_code_left)
                "R" -> StringResource(R.string.gamecenter_summary_players_to_watch_position_code_right)
                else -> response.positionCode.plainString()
            },
            headshot = response.headshot,
            value = response.value
        )
    }

    fun mapTeam(response: GoalieResponse): H2HGoalie {
        // A missing save percentage becomes 0.0 and missing shutouts become 0, so a goalie without
        // data reads the same as one with those exact values; record and gaa pass through as
        // given.
        return H2HGoalie(
            id = response.playerId,
            firstName = response.firstName,
            lastName = response.lastName,
            sweaterNumber = response.sweaterNumber,
            headshot = response.headshot,
            positionCode = response.positionCode,
            record = response.record,
            gaa = response.gaa,
            savePctg = response.savePctg ?: 0.0,
            shutouts = response.shutouts ?: 0
        )
    }

    fun mapPeriod(response: TeamInfoResponse): TeamInfo {
        // A null head coach becomes an empty string, and scratches are mapped one to one, keeping
        // their order.
        return TeamInfo(
            headCoach = response.headCoach ?: "",
            scratchResponses = response.scratchResponses.map { sc ->
                Scratch(
                    id = sc.id,
                    firstName = sc.firstName,
                    lastName = sc.lastName
                )
            }
        )
    }

    fun mapScoreboard(response: ShootoutResponse): Shootout {
        // Positional order matters here: away deciding goal, conversions and attempts come first,
        // then the same three for home.
        return Shootout(
            response.awayDecidingGoal,
            response.awayConversions,
            response.awayAttempts,
            response.homeDecidingGoal,
            response.homeConversions,
            response.homeAttempts
        )
    }

    fun mapGameDetail(response: SeasonSeriesResponse): SeasonSeries {
        // GameState.fromValue must recognize the response's game state, since the !! throws
        // NullPointerException when it returns null. Away and home teams go through the imported
        // mapPlayer, not a method of this object.
        return SeasonSeries(
            id = response.id,
            season = response.season,
            gameType = response.gameType,
            gameDate = response.gameDate,
            tvBroadcasts = response.tvBroadcasts?.mapNotNull {
                // Any broadcast whose conversion gives null is dropped, and a null broadcast list
                // stays null rather than becoming empty.
                it.toSubscription()
            },
            gameState = GameState.fromValue(response.gameState)!!,
            period = response.period,
            awayTeam = mapPlayer(response.awayTeam),
            homeTeam = mapPlayer(response.homeTeam),
            clock = response.clock?.let {
                // A null clock stays null; otherwise the running, intermission and TV-timeout
                // flags are copied under is-prefixed names.
                Clock(
                    secondsRemaining = it.secondsRemaining,
                    isRunning = it.running,
                    isInIntermission = it.inIntermission,
                    isTvTimeout = it.tvTimeout
                )
            },
            gameOutcome = response.gameOutcome?.let {
                // An outcome is built only when the response has one, copying the last period type
                // and the overtime period count.
                GameOutcome(
                    lastPeriodType = it.lastPeriodType,
                    overtimePeriods = it.overtimePeriods
                )
            },
            gameScheduleState = response.gameScheduleState,
            startTimeUTC = response.startTimeUTC,
            easternUTCOffset = response.easternUTCOffset,
            venueUTCOffset = response.venueUTCOffset
        )
    }
}

/*
 * Maps the game center's Scoreboard to the header's ScoreboardUiModel. Both teams are converted to
 * domain teams once, and those are reused for the model and for the power-play alert. The game
 * phase picks the middle section; the other fields are copied from the scoreboard or from the
 * arguments.
 */
package app.scoreboard2

import app.domain.TVBroadcast
import app.gamestate.GameMode
import app.gamestate2.GameOutcome
import app.ixvenix.StringResource
import app.ixvenix.intermissionText
import app.ixvenix.plainString
import app.ixvenix.stateText
import app.loading.GameClock
import app.scoreboard.BroadcastersSection
import app.scoreboard.GameStatus
import app.scoreboard.ScoreboardUiModel
import app.util2.formatGameTime
import app.util2.toDomainTeam
import com.obdezo.gc1112.free.R
import streaming.StreamingByCountry

/**
 * The game center header's model of a scoreboard: the teams and their scores, the phase's middle
 * section (clock and period, start time, or outcome), the series or schedule status, the power
 * play alert and the given broadcasts (already filtered for the device's country).
 */
fun Scoreboard.toScoreboardUiModel(
    broadcasts: List<TVBroadcast>,
    streamingByCountry: StreamingByCountry,
): ScoreboardUiModel {
    // These converted values go both into the model and into powerPlayDisplay, so the two use the
    // same team data.
    val away = awayTeam.toDomainTeam()
    val home = homeTeam.toDomainTeam()
    // As an expression, this when has to be exhaustive, so these three branches cover every
    // GameMode that gamePhase can return.
    val middleSection = when (gamePhase()) {
        // The start time is formatted when startTimeUTC is present; a null start time shows the
        // TBD string instead.
        GameMode.PRE_GAME -> GameStatus.PreGame(
            gameDate,
            startTimeUTC?.let { formatGameTime(it).plainString() }
                ?: StringResource(R.string.game_schedule_state_code_tbd)
        )
        // A live game without a clock shows its period only.
        GameMode.LIVE_GAME -> GameStatus.LiveGame(
            clock = (clock?.formattedTime ?: "").plainString(),
            period = if (clock?.isInIntermission == true) period.intermissionText() else period.stateText(),
            clockState = if (clock?.isInIntermission == true) GameClock.GameStateInfo.ClockState.Intermission
            else GameClock.GameStateInfo.ClockState.Regular,
            running = clock?.isRunning ?: false
        )
        // For an overtime win the period count is passed only when it is above one: 3 periods pass
        // "3", while a single overtime passes "" to the same string.
        GameMode.POST_GAME -> GameStatus.PostGame(
            gameDate,
            when (val outcome = gameOutcome) {
                is GameOutcome.Overtime -> StringResource(
                    R.string.game_over_state_multiple_overtimes,
                    outcome.overtimePeriods.takeIf { it > 1 }?.toString() ?: ""
                )
                // Shootout is a single object matched by equality; any other outcome, regulation
                // included, shows the regular final string.
                GameOutcome.Shootout -> StringResource(R.string.game_over_state_shootout)
                else -> StringResource(R.string.game_over_state_regular)
            }
        )
    }
    // Both dynamic values are always null here; the centred title joins the abbreviations as "AAA
    // @ BBB", away team first.
    return ScoreboardUiModel(
        awayTeam = away,
        awayScore = awayTeam.score,
        awayDynamicValue = null,
        homeTeam = home,
        homeScore = homeTeam.score,
        gameType = gameType,
        actions = actions,
        homeDynamicValue = null,
        centeredTitle = "${awayTeam.abbrev} @ ${homeTeam.abbrev}".plainString(),
        broadcastersSection = BroadcastersSection(broadcasts),
        middleSection = middleSection,
        topSection = buildGameStatus(),
        situationAlert = powerPlayDisplay(away, home),
        streamingByCountry = streamingByCountry
    )
}

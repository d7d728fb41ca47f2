/*
 * Turns a Scoreboard into display values: a situation alert tied to one team, a schedule or series
 * status, and a pre-game, live or post-game mode. The three extension functions are independent,
 * and each reads only the scoreboard's own fields and the arguments passed in.
 */
package app.scoreboard2

import app.domain.Team
import app.domain.LeagueTeam
import app.gamestate.GameMode
import app.gamestate2.GameScheduleState
import app.scoreboard.ScheduleStatus
import app.scoreboard.ScoreboardSituationAlert
import app.ixvenix.SeriesStatusModels
import app.ixvenix.StringResource
import app.ixvenix.seriesText
import app.ixvenix.stripLeadingZero
import com.obdezo.gc1112.free.R

/**
 * Builds the power play / empty net alert for the current situation, or null when there is
 * nothing to show or the clock is in a TV timeout.
 */
fun Scoreboard.powerPlayDisplay(
    awayGameTeam: Team, homeGameTeam: Team
): ScoreboardSituationAlert? {
    
    // Comparing with true means a null clock or a null flag does not suppress the alert.
    if (clock?.isTvTimeout == true) {
        return null
    }
    
    val situation = this@powerPlayDisplay.situation
    var alertRes: StringResource? = null
    // The team starts as the away team. It switches to home when the away side is shorthanded or
    // the home net is empty, and it is cleared when neither home is shorthanded nor the away net
    // is empty.
    var teamTaken: Team? = awayGameTeam
    if (situation != null) {
        if (situation.isAwayShorthanded || situation.isHomeEmptyNet) {
            teamTaken = homeGameTeam
        } else if (!situation.isHomeShorthanded && !situation.isAwayEmptyNet) {
            teamTaken = null
        }
        // With no power play the time text is empty.
        val ppDisplay = powerPlay?.timeRemaining ?: ""
        
        // Away 5 against home 3 gives a difference of 2, so the full indicator reads away count
        // first. Away 5 against home 4 gives a difference of 1 with 5 away skaters, so this branch
        // is skipped and the simple indicator below is used instead.
        if (situation.isHomeShorthanded &&
            (situation.awaySkaters - situation.homeSkaters > 1 || situation.awaySkaters < 5)
        ) {
            alertRes = StringResource(
                R.string.game_center_powerplay_indicator,
                situation.awaySkaters,
                situation.homeSkaters,
                ppDisplay
            )
        } else if (situation.isAwayShorthanded &&
            (situation.homeSkaters - situation.awaySkaters > 1 || situation.homeSkaters < 5)
        ) {
            alertRes = StringResource(
                R.string.game_center_powerplay_indicator,
                situation.homeSkaters,
                situation.awaySkaters,
                ppDisplay
            )
        } else if (situation.isEvenStrength) {
            alertRes = StringResource(
                R.string.game_center_powerplay_indicator,
                situation.homeSkaters,
                situation.awaySkaters,
                ppDisplay
            )
        } else if (situation.isAwayShorthanded || situation.isHomeShorthanded) {
            // This is reached only when a side is shorthanded but the skater counts did not
            // qualify for the full indicator above. Here the remaining time has its leading zero
            // stripped.
            alertRes = StringResource(
                R.string.game_center_simple_powerplay_indicator,
                powerPlay?.timeRemaining?.stripLeadingZero() ?: ""
            )
        } else if (situation.isAwayEmptyNet or situation.isHomeEmptyNet) {
            // The empty net alert appears only when no shorthanded or even-strength branch
            // matched.
            alertRes = StringResource(R.string.game_center_empty_net_indicator)
        }
    }
    
    // No alert is built when the situation is null or no branch set a resource.
    return if (alertRes != null) {
        ScoreboardSituationAlert(alertRes, teamTaken as LeagueTeam?)
    } else {
        null
    }
}

fun Scoreboard.buildGameStatus(): SeriesStatusModels? {
    return when (this@buildGameStatus.gameScheduleState) {
        // These three states show their schedule status even when series data exists.
        GameScheduleState.CANCELLED, GameScheduleState.POSTPONED, GameScheduleState.SUSPENDED -> {
            ScheduleStatus(this@buildGameStatus.gameScheduleState)
        }
        
        else -> {
            // For any other state the series text is returned, or null when there is no series
            // status.
            this@buildGameStatus.seriesStatus?.let(fun(series): SeriesStatusModels {
                return seriesText(series, this@buildGameStatus.id, this@buildGameStatus.powerPlay, false)
            })
        }
    }
}

fun Scoreboard.gamePhase(): GameMode {
    // Upcoming is tested before ongoing, and every state that matches neither, including
    // unrecognised ones, maps to post-game.
    return when {
        this@gamePhase.gameState.isUpcomingGame() -> {
            GameMode.PRE_GAME
        }
        
        this@gamePhase.gameState.isOnGoingGame() -> {
            GameMode.LIVE_GAME
        }
        
        else -> {
            GameMode.POST_GAME
        }
    }
}

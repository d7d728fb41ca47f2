package app.util2

import app.gamestate2.Clock
import app.gamestate2.GameOutcome
import app.gamestate2.GameState
import app.gamestate2.SituationCode
import app.gamestate2.TeamGeneric
import kotlin.math.abs

/**
 * Rules run in order and the first match wins, so a close late third period alerts even during a
 * TV timeout.
 */
fun shouldAlert(
    gameState: GameState?,
    awayTeam: TeamGeneric,
    homeTeam: TeamGeneric,
    period: Int?,
    situation: SituationCode?,
    clock: Clock?,
    outcome: GameOutcome?,
): Boolean {
    // Check for last 5 minutes of 3rd period with a close game (within 2 goals)
    if (period == 3 && clock != null) {
        // Only a positive value under 300 counts; exactly 0 means the period is over and is
        // skipped.
        val secondsRemaining = clock.secondsRemaining
        // 300 seconds = 5 minutes; zero remaining is excluded
        if (secondsRemaining < 300 && secondsRemaining != 0) {
            // A missing score on either side skips the closeness check rather than treating it as
            // zero.
            val awayScore = awayTeam.score?.toInt()
            val homeScore = homeTeam.score?.toInt()
            if (awayScore != null && homeScore != null) {
                // Example: home 3, away 1 gives diff 2, which still alerts; 4 to 1 does not.
                val diff = abs(homeScore - awayScore)
                if (diff <= 2) {
                    return true
                }
            }
        }
    }

    // Overtime and shootout finishes always alert
    if (outcome is GameOutcome.Overtime) return true
    // Overtime is matched by type and Shootout by equality, so Shootout is a single value while
    // Overtime may carry data.
    if (outcome == GameOutcome.Shootout) return true

    // No alert during a TV timeout
    if (clock != null && clock.isTvTimeout) return false

    // Alert for any of these on-ice situations
    if (situation != null && (situation.isAwayShorthanded || situation.isHomeShorthanded || situation.isEvenStrength)) {
        return true
    }

    // Otherwise alert only for critical games
    if (gameState == GameState.CRITICAL) return true
    return false
}

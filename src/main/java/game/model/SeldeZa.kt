package game.model

import app.analytics2.GameType
import app.domain.TVBroadcast
import app.gamestate2.Clock
import app.gamestate2.GameState
import app.gamestate2.TeamGeneric

/**
 * Every field is nullable, so a partially populated response still maps into a SeldeZa, and
 * readers must null-check each field before use.
 */
data class SeldeZa(
    val id: Long?,
    val season: Long?,
    val gameType: GameType?,
    val gameDate: String?,
    val venue: String?,
    val startTimeUtc: String?,
    val easternUtcOffset: String?,
    val venueUtcOffset: String?,
    val tvBroadcasts: List<TVBroadcast>?,
    val gameState: GameState?,
    val gameScheduleState: String?,
    val awayTeam: TeamGeneric?,
    val homeTeam: TeamGeneric?,
    val actions: Actions?,
    val period: Int?,
    val clock: Clock?,
    val rosterSpots: List<RosterSpot>?,
    val displayPeriod: Int?,
    val plays: List<Play>?,
    val gameOutcome: GameOutcome?,
) {
    fun isShootoutPeriod(periodNumber: Int): Boolean {
        // && binds tighter than ||, so this reads as period 5 of a regular or pre-season game, or
        // period 3 of an all-star game; all other game types, including a null one, always return
        // false.
        return periodNumber == 5 && (gameType == GameType.REGULAR_SEASON || gameType == GameType.PRE_SEASON) || periodNumber == 3 && gameType == GameType.ALL_STAR
    }
}

/*
 * Bundles a game's identity, schedule, venue, broadcasts, teams, clock and state. Only
 * startTimeUTC, actions, gameOutcome and boxscore may be null, so readers can rely on every other
 * field being present.
 */
package hockey.roster

import app.domain.TVBroadcast
import app.gamestate2.Clock
import app.gamestate2.GameState
import app.gamestate2.TeamGeneric

data class BoxScores(
    val id: Int,
    val season: Int,
    val gameType: Int,
    val gameDate: String,
    val venue: String,
    val startTimeUTC: String?,
    val easternUTCOffset: String,
    val venueUTCOffset: String,
    val tvBroadcasts: List<TVBroadcast>,
    val gameState: GameState,
    val gameScheduleState: String,
    val awayTeam: TeamGeneric,
    val homeTeam: TeamGeneric,
    val actions: Actions?,
    val clock: Clock,
    val gameOutcome: GameOutcome?,
    val boxscore:BoxScore?

)

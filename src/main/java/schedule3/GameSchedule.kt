/*
 * Holds one scheduled game as an immutable value: date, host side, opponent, labels, ticket and
 * broadcast details, and game state, with equality and copy derived from all constructor
 * properties.
 */
package schedule3

import app.domain.LeagueTeam
import app.gamestate2.Action
import app.gamestate2.Broadcast
import app.gamestate2.GameState
import app.ixvenix.StringResource
import streaming.StreamingByCountry

/**
 * gameState has no default, so every construction must pass it, even as null, while most other
 * optional fields default to null and streamingByCountry falls back to NONE.
 */
data class GameSchedule(
    val id: Long? = null,
    val date: String,
    val weekDay: String,
    val dayNumber: Int,
    val homeGame: Boolean,
    val opponent: LeagueTeam,
    val isGameFinished: Boolean,
    val primaryLabel: StringResource,
    val secondaryLabel: StringResource? = null,
    val legend: GameLabel? = null,
    val ticketsLink: String? = null,
    val regionalBroadcasts: String? = null,
    val nationalBroadcast: List<Broadcast>? = null,
    val actions: Action? = null,
    val streamingByCountry: StreamingByCountry = StreamingByCountry.NONE,
    val gameState: GameState?,
)

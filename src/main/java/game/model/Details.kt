/*
 * Holds one event's detail fields: coordinates, zone, team and player ids, shot counts, scores and
 * penalty data. Every field is nullable with no default, so construction must pass each one, even
 * as null, and readers must null-check it.
 */
package game.model

/**
 * Play derives its presence flags from the player id fields here and its penalty lookups from
 * typeCode and descKey.
 */
data class Details(
    val xCoord: Int?,
    val yCoord: Int?,
    val zoneCode: String?,
    val owningTeamId: Int?,
    val shotType: String?,
    val shootingPlayerId: Long?,
    val goalieInNetId: Long?,
    val eventOwnerTeamId: Int?,
    val awaySOG: Int?,
    val homeSOG: Int?,
    val winningPlayerId: Long?,
    val losingPlayerId: Long?,
    val hittingPlayerId: Long?,
    val hitteePlayerId: Long?,
    val playerId: Long?,
    val scoringPlayerId: Long?,
    val scoringPlayerTotal: Int?,
    val assist1PlayerId: Long?,
    val assist1PlayerTotal: Int?,
    val assist2PlayerId: Long?,
    val assist2PlayerTotal: Int?,
    val awayScore: Int?,
    val homeScore: Int?,
    val reason: String?,
    val blockingPlayerId: Long?,
    val typeCode: PenaltyType?,
    val descKey: String?,
    val duration: Int?,
    val committedByPlayerId: Long?,
    val drawnByPlayerId: Long?,
    val servedByPlayerId: Long?,
    val secondaryReason: String?
)

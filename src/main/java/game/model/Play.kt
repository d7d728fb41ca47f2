/*
 * Describes one game event and computes flags and penalty lookups from its optional details once,
 * at construction.
 */
package game.model

import app.gamestate2.Goal.GoalModifier
import play.PlayType
import ui.message.PlayNote

data class Play(
    val eventId: Int?,
    val period: Int?,
    val timeInPeriod: String?,
    val timeRemaining: String?,
    val secondsRemaining: Long?,
    val situationCode: String?,
    val homeTeamDefendingSide: String?,
    val typeCode: PlayType?,
    val typeDescKey: String?,
    val details: Details?,
    val videoClip: String?,
    val videoClipFr: String?,
    val goalModifier: GoalModifier?,
    val strength: PlayNote?
) {
    /**
     * Each flag is false when details is null, because the safe call yields null.
     */
    val hasScoringPlayer = details?.scoringPlayerId != null
    val hasCommittedBy = details?.committedByPlayerId != null
    /**
     * A second assist without a first still makes this true.
     */
    val hasAssist = details?.assist1PlayerId != null || details?.assist2PlayerId != null
    val hasServedBy = details?.servedByPlayerId != null
    val hasDrawnBy = details?.drawnByPlayerId != null
    val hasGoalieInNet = details?.goalieInNetId != null

    /**
     * Matches on the type string, not the enum; null when nothing matches.
     */
    val typeDescription: Int? =
        PenaltyType.values().firstOrNull { it.type == details?.typeCode?.type }?.description
    /**
     * Linear scan comparing descKey strings; null when no reason matches.
     */
    val descKeyType: PenaltyReason? =
        PenaltyReason.values().firstOrNull { it.type == details?.descKey }

    /**
     * False for null details, since null is not in the list.
     */
    val isPenaltyType = details?.typeCode in listOf(
        PenaltyType.MISCONDUCT,
        PenaltyType.GAME_MISCONDUCT,
        PenaltyType.GROSS_MISCONDUCT
    )
}

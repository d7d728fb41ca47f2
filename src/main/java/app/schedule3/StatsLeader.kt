/*
 * Holds one player's entry in a stat ranking: identity, rank, images, team, position and an
 * optional category value.
 */
package app.schedule3

import app.domain.Team

/**
 * The three filledBar fields default to false and 0f, so callers may omit them.
 */
data class StatsLeader(
    val nhlId: Int,
    val season: Int,
    val rankingNumber: DisplayRank,
    val firstName: String,
    val lastName: String,
    val headShotUrl: String?,
    val teamLogo: String?,
    val team: Team?,
    val teamTriCode: String?,
    val position: PlayerPosition?,
    val categoryStatValue: Double?,
    val filledBarTopHighlight: Boolean = false,
    val filledBarPercentage: Float = 0f,
    val filledBarReducedSaves: Float = 0f
)

/*
 * Carries everything needed to render one goal: scorer identity and mugshot, assists, both teams
 * and score, shot type, timing, video clips and thumbnail.
 */
package app.goals.model

import app.analytics2.GameType
import app.domain.Team
import app.ixvenix.StringResource

/**
 * Media, timing and game-type fields are nullable, so consumers must handle their absence.
 */
data class GoalPlayerUiModel(
    val firstName: String,
    val lastName: String,
    val playerId: Long,
    val playerTitle: StringResource,
    val assists: List<StringResource>,
    val scoringTeam: Team,
    val mugshotUrl: String?,
    val awayTeam: Team,
    val homeTeam: Team,
    val homeScore: Int,
    val awayScore: Int,
    val shotType: Pair<StringResource, StringResource>,
    val timeInPeriod: String?,
    val videoClip: String?,
    val videoClipFr: String?,
    val goalThumbnail: String?,
    val gameType: GameType?,
    val period: Int,
)

/*
 * Carries one scored goal's scorer, running away and home score, timing, shot type, modifier and
 * video clips. Every field except assists is nullable, so consumers must handle missing values.
 */
package gamecenter.summary

import app.gamestate2.Goal.GoalModifier
import ui.message.PlayNote

/**
 * The assists list is never null, so a goal with no assists holds an empty list.
 */
data class Goal(
        val situationCode: String?,
        val strength: PlayNote?,
        val playerId: Int?,
        val firstName: String?,
        val lastName: String?,
        val teamAbbrev: String?,
        val mugshot: String?,
        val goalsToDate: Int?,
        val awayScore: Int?,
        val homeScore: Int?,
        val leadingTeamAbbrev: String?,
        val timeInPeriod: String?,
        val shotType: String?,
        val goalModifier: GoalModifier?,
        val assists: List<Assist>,
        val videoClip: String?,
        val videoClipFr: String?
)

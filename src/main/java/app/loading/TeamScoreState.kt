/*
 * One team's score-line values in read-only properties; score, record, odds and situation may be
 * null.
 */
package app.loading

import app.domain.Team
import app.ixvenix.StringResource

data class TeamScoreState(
    val team: Team,
    val displayName: String,
    val score: Int?,
    val label: StringResource,
    val last10Record: String?,
    val odds: StringResource?,
    val emptyNet: Boolean,
    val situation: StringResource?
)

/*
 * Pairs the away and home teams' recent-record data, either side nullable.
 */
package gamecenter.summary

import app.gamestate2.TeamGeneric

data class Last10Record(
    val awayTeam: (TeamGeneric)?,
    val homeTeam: (TeamGeneric)?
)

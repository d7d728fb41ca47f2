/*
 * Pairs the away and home teams' roster stats in one value.
 */
package app.roster.model

data class RosterTableModel(
    val away: RosterTeamStats,
    val home: RosterTeamStats,
)

/*
 * Pairs the away and home leading players for one leader category.
 */
package gamecenter.summary

data class TeamLeadersL5(
        val category: LeaderCategory,
        val awayLeader: Player,
        val homeLeader: Player
)

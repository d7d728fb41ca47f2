/*
 * Pairs the away and home teams' goalie lists for a head-to-head comparison.
 */
package gamecenter.summary

data class GoalieComparison(
        val awayTeam: List<H2HGoalie>,
        val homeTeam: List<H2HGoalie>
)

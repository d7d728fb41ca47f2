/*
 * Combines per-period scores, a shootout score and totals; none of the three may be null.
 */
package hockey.roster

data class LineScore(
    val byPeriod: List<PeriodScore>,
    val shootout: ShootoutScore,
    val totals: LineScoreTotals
)

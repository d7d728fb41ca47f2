/*
 * Holds per-period scores alongside the shootout and totals, all required.
 */
package gamecenter.summary

data class LineScore(
    val byPeriod: List<PeriodScores>,
    val shootout: Shootout,
    val totals: ScoreTotals,
)

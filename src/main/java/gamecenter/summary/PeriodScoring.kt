/*
 * Groups the goals scored in one period under its period number.
 */
package gamecenter.summary

data class PeriodScoring(val period: Int, val goals: List<Goal>)

/*
 * Groups the penalties of one period under its period number.
 */
package gamecenter.summary

data class PeriodPenalties(val period: Int, val penalties: List<Penalty>)

/*
 * Records how a game ended: the type of its last period and an overtime period count that may be
 * null.
 */
package gamecenter.summary

data class GameOutcome(
                          val lastPeriodType: String,
                          val overtimePeriods: Int?
                      )

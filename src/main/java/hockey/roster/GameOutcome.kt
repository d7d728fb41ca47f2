/*
 * Records lastPeriodType as a required string and otPeriod as an Int that may be null.
 */
package hockey.roster

data class GameOutcome(
    val lastPeriodType: String,
    val otPeriod: Int?
)

/*
 * Pairs a nullable name with a nullable otPeriods count.
 */
package game.model

data class GameOutcome(
    val name: String?,
    val otPeriods: Int?
)

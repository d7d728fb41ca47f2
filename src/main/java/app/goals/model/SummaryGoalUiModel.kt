/*
 * Pairs a scorer's id and name with the full goal display model.
 */
package app.goals.model

data class SummaryGoalUiModel(
    val playerId: Int,
    val firstName: String,
    val lastName: String,
    val goalPlayerUiModel: GoalPlayerUiModel
)

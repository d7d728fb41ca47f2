package app.gamestate2

/**
 * One goal of a game as the scores list carries it; a goal with no modifier has [GoalModifier.NONE].
 */
data class Goal(
    val period: Int?,
    val timeInPeriod: String?,
    val playerId: Long?,
    val name: String?,
    val mugshot: String?,
    val teamAbbrev: String?,
    val playerGoalsToDate: Int?,
    val awayScore: Int?,
    val homeScore: Int?,
    val videoClip: String?,
    val videoClipFr: String?,
    val firstname: String,
    val lastname: String,
    val goalModifier: GoalModifier,
    val assists: List<Assist>,
    val strength: String?,
) {
    data class Assist(
        val firstname: String,
        val lastname: String,
        val assistsToDate: Int,
        val playerId: Int,
    )

    /** [description] is the value the scores service sends. */
    enum class GoalModifier(val description: String) {
        NONE("none"),
        PENALTY_SHOT("penalty-shot"),
        EMPTY_NET("empty-net"),
        AWARDED("awarded"),
        OWN_GOAL("own-goal"),
        AWARDED_EMPTY_NET("awarded-empty-net"),
        OWN_GOAL_EMPTY_NET("own-goal-empty-net"),
        GAME_WINNING_GOAL("game-winning-goal"),
    }
}

/*
 * Models one goal as the scores list carries it, with its assists and a modifier decoded from the
 * service's string. Most fields are nullable, but the first and last names, the modifier and the
 * assist list are not, so whatever builds a Goal must supply them.
 */
package app.gamestate2

import com.obdezo.gc1112.free.R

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
    /**
     * An assist's playerId is an Int while a goal's playerId is a Long, so comparing the two needs
     * a conversion.
     */
    data class Assist(
        val firstname: String,
        val lastname: String,
        val assistsToDate: Int,
        val playerId: Int,
    )

    /** [description] is the value the scores service sends, [abbreviation] its short indicator. */
    enum class GoalModifier(val description: String, val abbreviation: Int? = null) {
        /**
         * NONE has no abbreviation, so a caller must handle a null abbreviation before resolving
         * it as a string.
         */
        NONE("none"),
        PENALTY_SHOT("penalty-shot", R.string.goal_modifier_short_indicator_ps),
        EMPTY_NET("empty-net", R.string.goal_modifier_short_indicator_en),
        AWARDED("awarded", R.string.goal_modifier_short_indicator_awd),
        OWN_GOAL("own-goal", R.string.goal_modifier_short_indicator_own),
        AWARDED_EMPTY_NET("awarded-empty-net", R.string.goal_modifier_short_indicator_awd_en),
        OWN_GOAL_EMPTY_NET("own-goal-empty-net", R.string.goal_modifier_short_indicator_own_en),
        GAME_WINNING_GOAL("game-winning-goal", R.string.goal_modifier_short_indicator_gwg);

        companion object {
            /**
             * Matching is exact on description: null, "Empty-Net" or any modifier the service adds
             * later becomes NONE.
             */
            fun fromValue(value: String?): GoalModifier = entries.find { it.description == value } ?: NONE
        }
    }
}

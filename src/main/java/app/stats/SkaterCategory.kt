/*
 * Holds the skater leader categories. Each constant repeats its key in SerializedName, in value
 * and in toString, so Gson parsing and string building both use the same key.
 */
package app.stats

import com.google.gson.annotations.SerializedName

/**
 * Skater leader categories; value is the key the stats service uses for the category.
 */
enum class SkaterCategory(val value: String) {
    @SerializedName("points") POINTS("points"),
    @SerializedName("goals") GOALS("goals"),
    @SerializedName("assists") ASSISTS("assists"),
    @SerializedName("plusMinus") PLUS_MINUS("plusMinus"),
    @SerializedName("penaltyMinutes") PENALTY_MINUTES("penaltyMinutes"),
    @SerializedName("powerPlayGoals") POWER_PLAY_GOALS("powerPlayGoals"),
    @SerializedName("shortHandedGoals") SHORT_HANDED_GOALS("shortHandedGoals"),
    @SerializedName("timeOnIce") TIME_ON_ICE("timeOnIce"),
    @SerializedName("faceoffWinPercentage") FACEOFF_WIN_PERCENTAGE("faceoffWinPercentage");

    /**
     * Placing a constant in a string gives its key, for example shortHandedGoals rather than
     * SHORT_HANDED_GOALS, so a new entry needs all three copies to match.
     */
    override fun toString(): String = value
}

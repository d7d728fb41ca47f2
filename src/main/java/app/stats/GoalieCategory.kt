package app.stats

import com.google.gson.annotations.SerializedName

/**
 * Goalie leader categories; value is the key the stats service uses for the category.
 */
enum class GoalieCategory(val value: String) {
    @SerializedName("goalsAgainstAverage") GOALS_AGAINST_AVERAGE("goalsAgainstAverage"),
    @SerializedName("savePercentage") SAVE_PERCENTAGE("savePercentage"),
    @SerializedName("wins") WINS("wins"),
    @SerializedName("shutouts") SHUTOUTS("shutouts");

    override fun toString(): String = value
}

/*
 * Holds the team leader categories. Each constant carries its service key three times: in
 * SerializedName for Gson, in value, and in the toString override.
 */
package app.stats

import com.google.gson.annotations.SerializedName

/**
 * Team leader categories; value is the key the stats service uses for the category.
 */
enum class PercentageKeys(val value: String) {
    @SerializedName("points") POINTS("points"),
    @SerializedName("pointPercentage") POINT_PERCENTAGE("pointPercentage"),
    @SerializedName("wins") WINS("wins"),
    @SerializedName("losses") LOSSES("losses"),
    @SerializedName("overtimeLosses") OVERTIME_LOSSES("overtimeLosses"),
    @SerializedName("powerPlayPercentage") POWER_PLAY_PERCENTAGE("powerPlayPercentage"),
    @SerializedName("penaltyKillPercentage") PENALTY_KILL_PERCENTAGE("penaltyKillPercentage"),
    @SerializedName("faceoffWinPercentage") FACEOFF_WIN_PERCENTAGE("faceoffWinPercentage");

    /**
     * A constant used in a string template gives its key, for example powerPlayPercentage. The
     * three copies have to match when a category is added.
     */
    override fun toString(): String = value
}

package app.stats

import com.google.gson.annotations.SerializedName

/**
 * The stage of a season; value is the game type the stats service uses in its paths.
 */
enum class SeasonType(val value: Int) {
    UNDEFINED(-1),
    @SerializedName("2") REGULAR(2),
    @SerializedName("3") PLAYOFFS(3);

    override fun toString(): String = value.toString()
}

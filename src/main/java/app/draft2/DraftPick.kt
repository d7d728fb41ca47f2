/*
 * Gson model of one draft pick, filled from the JSON keys named in each SerializedName annotation.
 * The setters are private, so other code can only read the values. Equality and hashing cover all
 * five fields, including the private id.
 */
package app.draft2

import com.google.gson.annotations.SerializedName

class DraftPick {

    /**
     * The id has no public getter and is read only by equals, hashCode and toString.
     */
    @SerializedName("id")
    private var pickId: String? = null

    @SerializedName("overallPick")
    var overallPick: Int = 0
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("teamAbbrev")
    var teamAbbrev: String? = null
        private set

    @SerializedName("player")
    var player: PlayerResponse? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftPick) return false
        if (pickId != other.pickId) return false
        if (overallPick != other.overallPick) return false
        if (state != other.state) return false
        if (teamAbbrev != other.teamAbbrev) return false
        if (player != other.player) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pickId?.hashCode() ?: 0
        result = 31 * result + overallPick
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (teamAbbrev?.hashCode() ?: 0)
        result = 31 * result + (player?.hashCode() ?: 0)
        return result
    }

    /**
     * The text form is labelled DraftPickResponse and prints pickId under the label id.
     */
    override fun toString(): String =
        "DraftPickResponse(id=$pickId, " +
            "overallPick=$overallPick, " +
            "state=$state, " +
            "teamAbbrev=$teamAbbrev, " +
            "player=$player)"
}

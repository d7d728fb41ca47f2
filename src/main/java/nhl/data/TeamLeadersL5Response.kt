/*
 * Holds one category name and one PlayerResponse leader for each side; either leader may be null.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class TeamLeadersL5Response(
    @SerializedName("category") val category: String,
    @SerializedName("awayLeader") val awayLeader: PlayerResponse?,
    @SerializedName("homeLeader") val homeLeader: PlayerResponse?
)

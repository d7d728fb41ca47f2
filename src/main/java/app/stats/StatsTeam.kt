/*
 * One team row in a team stats leader table, mapped from JSON by Gson.
 */
package app.stats

import com.google.gson.annotations.SerializedName

data class StatsTeam(
    @field:SerializedName("id") val nhlId: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("abbrev") val tricode: String,
    @field:SerializedName("logo") val teamLogoUrl: String,
    @field:SerializedName("value") val value: Double,
    @field:SerializedName("rank") val rank: Int?,
    @field:SerializedName("isTied") val isTied: Boolean?
)

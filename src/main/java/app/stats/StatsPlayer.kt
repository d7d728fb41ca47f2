/*
 * One player row in a stats leader table. Gson maps the JSON keys onto these properties, and only
 * the name and position fields are declared non-null.
 */
package app.stats

import com.google.gson.annotations.SerializedName

data class StatsPlayer(
    @field:SerializedName("id") val nhlId: Int,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("position") val position: String,
    @field:SerializedName("sweaterNumber") val sweaterNumber: Int?,
    @field:SerializedName("teamName") val teamName: String?,
    @field:SerializedName("teamLogo") val teamLogoUrl: String?,
    @field:SerializedName("headshot") val headshotUrl: String?,
    @field:SerializedName("value") val value: Double?,
    @field:SerializedName("rank") val rank: Int?,
    @field:SerializedName("isTied") val isTied: Boolean?,
)

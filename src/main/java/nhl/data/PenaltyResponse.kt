/*
 * One penalty parsed by Gson: period clock time as a string, type, integer duration and team
 * abbreviation, with nullable fields for who committed, drew or served it and a description key.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class PenaltyResponse(
    @field:SerializedName("timeInPeriod") val timeInPeriod: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("duration") val duration: Int,
    @field:SerializedName("committedByPlayerId") val committedByPlayerId: String?,
    @field:SerializedName("teamAbbrev") val teamAbbrev: String,
    @field:SerializedName("drawnBy") val drawnBy: String?,
    @field:SerializedName("servedBy") val servedBy: String?,
    @field:SerializedName("descKey") val descKey: String?
)

package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * One penalty; duration is an Int, and player fields stay nullable because they may be missing.
 */
data class PenaltyResponse(
    @field:JsonKey("timeInPeriod") val timeInPeriod: String,
    @field:JsonKey("type") val type: String,
    @field:JsonKey("duration") val duration: Int,
    @field:JsonKey("committedByPlayerId") val committedByPlayerId: String?,
    @field:JsonKey("teamAbbrev") val teamAbbrev: String,
    @field:JsonKey("drawnBy") val drawnBy: String?,
    @field:JsonKey("servedBy") val servedBy: String?,
    @field:JsonKey("descKey") val descKey: String?
)

package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Final goal totals for away and home teams.
 */
data class ScoreTotalsResponse(
    @field:JsonKey("away") val away: Int,
    @field:JsonKey("home") val home: Int
)

package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Goals per team in one period, keyed by the period number.
 */
data class PeriodScoresResponse(
    @field:JsonKey("period") val period: Int,
    @field:JsonKey("away") val away: Int,
    @field:JsonKey("home") val home: Int
)

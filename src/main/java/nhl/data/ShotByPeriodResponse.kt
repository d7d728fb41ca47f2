package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Shots per team in a single period, keyed by the period number.
 */
data class ShotByPeriodResponse(
    @field:JsonKey("period") val period: Int,
    @field:JsonKey("away") val away: Int,
    @field:JsonKey("home") val home: Int
)

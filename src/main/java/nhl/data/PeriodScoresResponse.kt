/*
 * Goals scored by the away and home teams in one period.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class PeriodScoresResponse(
    @field:SerializedName("period") val period: Int,
    @field:SerializedName("away") val away: Int,
    @field:SerializedName("home") val home: Int
)

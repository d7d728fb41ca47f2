/*
 * Shot counts for the away and home teams within one period.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ShotByPeriodResponse(
    @field:SerializedName("period") val period: Int,
    @field:SerializedName("away") val away: Int,
    @field:SerializedName("home") val home: Int
)

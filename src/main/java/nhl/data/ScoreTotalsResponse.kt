/*
 * Goal totals for the away and home teams as plain integers.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ScoreTotalsResponse(
    @field:SerializedName("away") val away: Int,
    @field:SerializedName("home") val home: Int
)

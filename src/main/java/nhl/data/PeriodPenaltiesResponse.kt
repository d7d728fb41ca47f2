/*
 * Groups the penalties called in one period under its period number.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class PeriodPenaltiesResponse(
    @field:SerializedName("period") val period: Int,
    @field:SerializedName("penalties") val penalties: List<PenaltyResponse>
)

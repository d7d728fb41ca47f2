/*
 * Final-period details of a game; both fields are nullable.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class GameOutcomeResponse(
    @SerializedName("lastPeriodType") val lastPeriodType: String?,
    @SerializedName("otPeriods") val otPeriods: Int?
)

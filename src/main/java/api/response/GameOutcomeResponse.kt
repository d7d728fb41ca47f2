/*
 * Gson model of how a game ended; the JSON key otPeriods fills overtimePeriods.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class GameOutcomeResponse(
    @SerializedName("lastPeriodType") val lastPeriodType: String,
    @SerializedName("otPeriods") val overtimePeriods: Int
)

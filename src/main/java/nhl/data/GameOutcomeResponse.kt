/*
 * The field overtimePeriods is read from the JSON key otPeriods and may be null.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class GameOutcomeResponse(
    @SerializedName("lastPeriodType") val lastPeriodType: String,
    @SerializedName("otPeriods") val overtimePeriods: Int?
)

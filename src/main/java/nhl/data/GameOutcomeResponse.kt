package nhl.data

import wl.SerializedName

/**
 * The JSON key otPeriods maps to overtimePeriods and may be null when absent.
 */
data class GameOutcomeResponse(
    @SerializedName("lastPeriodType") val lastPeriodType: String,
    @SerializedName("otPeriods") val overtimePeriods: Int?
)

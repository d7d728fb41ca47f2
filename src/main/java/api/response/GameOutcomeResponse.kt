package api.response

import wl.c_2

/**
 * The overtimePeriods property reads the key "otPeriods".
 */
data class GameOutcomeResponse(
    @c_2("lastPeriodType") val lastPeriodType: String,
    @c_2("otPeriods") val overtimePeriods: Int
)

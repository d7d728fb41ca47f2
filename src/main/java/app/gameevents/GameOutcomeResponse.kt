package app.gameevents

import wl.c_2

/**
 * The property is called name but is read from the lastPeriodType key.
 */
data class GameOutcomeResponse (
    // type of the last period played
    @c_2("lastPeriodType") var name:String? = null,
    @c_2("otPeriods") var otPeriods:Int? = null
)

package app.gameevents

import com.google.gson.annotations.SerializedName

/**
 * The property is called name but is read from the lastPeriodType key.
 */
data class GameOutcomeResponse (
    // type of the last period played
    @SerializedName("lastPeriodType") var name:String? = null,
    @SerializedName("otPeriods") var otPeriods:Int? = null
)

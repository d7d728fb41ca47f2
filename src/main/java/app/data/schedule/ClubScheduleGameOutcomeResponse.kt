/*
 * Records how a game ended, read from the gameOutcome object; JSON key "otPeriods" fills
 * overtimePeriods, which may be null.
 */
package app.data.schedule

import com.google.gson.annotations.SerializedName

data class ClubScheduleGameOutcomeResponse(
    @SerializedName("lastPeriodType")
    val lastPeriodType: String,
    @SerializedName("otPeriods")
    val overtimePeriods: Int?
)

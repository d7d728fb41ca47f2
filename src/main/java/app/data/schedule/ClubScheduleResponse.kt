/*
 * Top-level schedule payload: the games of one month plus the neighbouring month strings, where
 * prevMonth and nextMonth may be null.
 */
package app.data.schedule

import com.google.gson.annotations.SerializedName

data class ClubScheduleResponse(
    @SerializedName("prevMonth")
    val prevMonth: String?,
    @SerializedName("currentMonth")
    val currentMonth: String,
    @SerializedName("nextMonth")
    val nextMonth: String?,
    @SerializedName("games")
    val games: List<ClubScheduleGameResponse>
)

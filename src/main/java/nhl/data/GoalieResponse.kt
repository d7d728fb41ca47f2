package nhl.data

import json.JsonKey

/**
 * Identity fields through positionCode are required and non-null. Record, gaa, savePctg and
 * shutouts are nullable, so a goalie with none of these stats still maps.
 */
data class GoalieResponse(
    @JsonKey("playerId")
    val playerId: Int,
    @JsonKey("firstName")
    val firstName: String,
    @JsonKey("lastName")
    val lastName: String,
    @JsonKey("sweaterNumber")
    val sweaterNumber: Int,
    @JsonKey("headshot")
    val headshot: String,
    @JsonKey("positionCode")
    val positionCode: String,
    @JsonKey("record")
    val record: String?,
    @JsonKey("gaa")
    val gaa: Double?,
    @JsonKey("savePctg")
    val savePctg: Double?,
    @JsonKey("shutouts")
    val shutouts: Int?
)

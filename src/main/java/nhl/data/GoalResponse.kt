package nhl.data

import json.JsonKey

data class GoalResponse(
    @JsonKey("situationCode")
    val situationCode: String?,
    @JsonKey("strength")
    val strength: String?,
    @JsonKey("playerId")
    val playerId: Int?,
    @JsonKey("firstName")
    val firstName: String?,
    @JsonKey("lastName")
    val lastName: String?,
    @JsonKey("teamAbbrev")
    val teamAbbrev: String?,
    @JsonKey("mugshot")
    val mugshot: String?,
    @JsonKey("goalsToDate")
    val goalsToDate: Int?,
    @JsonKey("awayScore")
    val awayScore: Int?,
    @JsonKey("homeScore")
    val homeScore: Int?,
    @JsonKey("leadingTeamAbbrev")
    val leadingTeamAbbrev: String?,
    @JsonKey("timeInPeriod")
    val timeInPeriod: String?,
    @JsonKey("shotType")
    val shotType: String?,
    @JsonKey("goalModifier")
    val goalModifier: String,
    @JsonKey("assists")
    val assists: List<AssistResponse>,
    @JsonKey("videoClip")
    val videoClip: String?,
    @JsonKey("videoClipFr")
    val videoClipFr: String?
)

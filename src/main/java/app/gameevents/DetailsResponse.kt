/*
 * Carries the per-event details of a game play as Gson reads them, with every field nullable so
 * one class can hold any event's subset. The fields fall into groups: rink coordinates and zone,
 * shot type with shooter and goalie ids, faceoff winner and loser, hitter and hittee, scorer and
 * assist ids with their totals, the running score, and penalty code, duration and the players
 * involved.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

/**
 * Eight parameters (the scorer, both assists with their totals, and the two scores) have no
 * default, so Kotlin code that builds this class directly must pass all eight, even if only as
 * null; every other field may be left out and starts as null.
 */
data class DetailsResponse (
    @SerializedName("xCoord") var xCoord:Int? = null,
    @SerializedName("yCoord") var yCoord:Int? = null,
    @SerializedName("zoneCode") var zoneCode:String? = null,

    @SerializedName("shotType") var shotType:String? = null,

    @SerializedName("owningTeamId") var owningTeamId:Int? = null,

    @SerializedName("shootingPlayerId") var shootingPlayerId:Long? = null,
    @SerializedName("goalieInNetId") var goalieInNetId:Long? = null,
    @SerializedName("eventOwnerTeamId") var eventOwnerTeamId:Int? = null,

    @SerializedName("awaySOG") var awaySOG:Int? = null,
    @SerializedName("homeSOG") var homeSOG:Int? = null,

    @SerializedName("winningPlayerId") var winningPlayerId:Long? = null,
    @SerializedName("losingPlayerId") var losingPlayerId:Long? = null,

    @SerializedName("hittingPlayerId") var hittingPlayerId:Long? = null,
    @SerializedName("hitteePlayerId") var hitteePlayerId:Long? = null,

    @SerializedName("playerId") var playerId:Long? = null,

    @SerializedName("scoringPlayerId") var scoringPlayerId:Long?,
    @SerializedName("scoringPlayerTotal") var scoringPlayerTotal:Int?,

    @SerializedName("assist1PlayerId") var assist1PlayerId:Long?,
    @SerializedName("assist1PlayerTotal") var assist1PlayerTotal:Int?,

    @SerializedName("assist2PlayerId") var assist2PlayerId:Long?,
    @SerializedName("assist2PlayerTotal") var assist2PlayerTotal:Int?,

    @SerializedName("awayScore") var awayScore:Int?,
    @SerializedName("homeScore") var homeScore:Int?,

    @SerializedName("reason") var reason:String? = null,
    @SerializedName("blockingPlayerId") var blockingPlayerId:Long? = null,

    @SerializedName("typeCode") var typeCode:String? = null,

    @SerializedName("descKey") var descKey:String? = null,
    @SerializedName("duration") var duration:Int? = null,
    @SerializedName("committedByPlayerId") var committedByPlayerId:Long? = null,
    @SerializedName("drawnByPlayerId") var drawnByPlayerId:Long? = null,
    @SerializedName("servedByPlayerId") var servedByPlayerId:Long? = null,
    @SerializedName("secondaryReason") var secondaryReason:String? = null,
    @SerializedName("penaltyType") var penaltyType:String? = null,
)

package app.gameevents

import wl.c_2

/**
 * One shape serves every event type, so each field is filled only for the events that carry it.
 */
data class DetailsResponse (
    @c_2("xCoord") var xCoord:Int? = null,
    @c_2("yCoord") var yCoord:Int? = null,
    @c_2("zoneCode") var zoneCode:String? = null,

    @c_2("shotType") var shotType:String? = null,

    @c_2("owningTeamId") var owningTeamId:Int? = null,

    @c_2("shootingPlayerId") var shootingPlayerId:Long? = null,
    @c_2("goalieInNetId") var goalieInNetId:Long? = null,
    @c_2("eventOwnerTeamId") var eventOwnerTeamId:Int? = null,

    @c_2("awaySOG") var awaySOG:Int? = null,
    @c_2("homeSOG") var homeSOG:Int? = null,

    @c_2("winningPlayerId") var winningPlayerId:Long? = null,
    @c_2("losingPlayerId") var losingPlayerId:Long? = null,

    @c_2("hittingPlayerId") var hittingPlayerId:Long? = null,
    @c_2("hitteePlayerId") var hitteePlayerId:Long? = null,

    @c_2("playerId") var playerId:Long? = null,

    @c_2("scoringPlayerId") var scoringPlayerId:Long?,
    @c_2("scoringPlayerTotal") var scoringPlayerTotal:Int?,

    @c_2("assist1PlayerId") var assist1PlayerId:Long?,
    @c_2("assist1PlayerTotal") var assist1PlayerTotal:Int?,

    @c_2("assist2PlayerId") var assist2PlayerId:Long?,
    @c_2("assist2PlayerTotal") var assist2PlayerTotal:Int?,

    @c_2("awayScore") var awayScore:Int?,
    @c_2("homeScore") var homeScore:Int?,

    @c_2("reason") var reason:String? = null,
    @c_2("blockingPlayerId") var blockingPlayerId:Long? = null,

    @c_2("typeCode") var typeCode:String? = null,

    @c_2("descKey") var descKey:String? = null,
    @c_2("duration") var duration:Int? = null,
    @c_2("committedByPlayerId") var committedByPlayerId:Long? = null,
    @c_2("drawnByPlayerId") var drawnByPlayerId:Long? = null,
    @c_2("servedByPlayerId") var servedByPlayerId:Long? = null,
    @c_2("secondaryReason") var secondaryReason:String? = null,
    @c_2("penaltyType") var penaltyType:String? = null,
)

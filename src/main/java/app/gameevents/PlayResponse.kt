package app.gameevents

import wl.c_2

/**
 * One play from the play-by-play feed. Every field is nullable, so a play missing any key still
 * builds. timeRemaining and secondsRemaining are carried separately and nothing here checks they
 * agree.
 */
data class PlayResponse(
    @c_2("eventId")
    val eventId: Int?,

    @c_2("period")
    val period: Int?,

    @c_2("timeRemaining")
    val timeRemaining: String?,

    @c_2("timeInPeriod")
    val timeInPeriod: String?,

    @c_2("secondsRemaining")
    val secondsRemaining: Long?,

    @c_2("situationCode")
    val situationCode: String?,

    @c_2("homeTeamDefendingSide")
    val homeTeamDefendingSide: String?,

    @c_2("typeCode")
    val typeCode: Int?,

    @c_2("typeDescKey")
    val typeDescKey: String?,

    @c_2("details")
    val details: DetailsResponse?,

    @c_2("videoClip")
    val videoClip: String?,

    @c_2("videoClipFr")
    val videoClipFr: String?,

    @c_2("goalModifier")
    val goalModifier: String?,

    @c_2("strength")
    val strength: String?
)

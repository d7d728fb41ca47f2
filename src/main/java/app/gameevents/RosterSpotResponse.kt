package app.gameevents

import wl.c_2

/**
 * One roster entry. sweaterNumber is kept as text, and every field may be null.
 */
data class RosterSpotResponse(
    @c_2("teamId")
    val teamId: Long?,

    @c_2("playerId")
    val playerId: Long?,

    @c_2("firstName")
    val firstName: String?,

    @c_2("lastName")
    val lastName: String?,

    @c_2("sweaterNumber")
    val sweaterNumber: String?,

    @c_2("positionCode")
    val positionCode: String?,

    @c_2("headshot")
    val headshot: String?
)

package app.nhl.boxscore

import wl.c_2

/**
 * scratches is a non-null list, so no scratches is an empty list.
 */
data class TeamInformationResponse(
    @c_2("headCoach") val headCoach: String,
    @c_2("scratches") val scratches: List<PlayerScratchResponse>
)

package app.nhl.boxscore

import wl.c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation.
 */
data class PlayerScratchResponse(
    @c_2("id") val id: Int,
    @c_2("firstName") val firstName: String,
    @c_2("lastName") val lastName: String
)

package app.nhl.boxscore

import wl.c_2

/**
 * Holds one Int per side, away first and home second.
 */
data class TeamScoreResponse(
    @c_2("away") val away: Int,
    @c_2("home") val home: Int
)

package app.stats

import wl.c_2

/**
 * The "id" key maps to nhlId. Only the names and position are required, and every other field may
 * be null.
 */
data class StatsPlayer(
    @field:c_2("id") val nhlId: Int,
    @field:c_2("firstName") val firstName: String,
    @field:c_2("lastName") val lastName: String,
    @field:c_2("position") val position: String,
    @field:c_2("sweaterNumber") val sweaterNumber: Int?,
    @field:c_2("teamName") val teamName: String?,
    @field:c_2("teamLogo") val teamLogoUrl: String?,
    @field:c_2("headshot") val headshotUrl: String?,
    @field:c_2("value") val value: Double?,
    @field:c_2("rank") val rank: Int?,
    @field:c_2("isTied") val isTied: Boolean?,
)

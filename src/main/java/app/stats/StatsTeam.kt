package app.stats

import wl.c_2

/**
 * value is required here, unlike in StatsPlayer. The "abbrev" key maps to tricode.
 */
data class StatsTeam(
    @field:c_2("id") val nhlId: Int,
    @field:c_2("name") val name: String,
    @field:c_2("abbrev") val tricode: String,
    @field:c_2("logo") val teamLogoUrl: String,
    @field:c_2("value") val value: Double,
    @field:c_2("rank") val rank: Int?,
    @field:c_2("isTied") val isTied: Boolean?
)

package app.stats

import wl.c_2

/**
 * statsSeasonStage may be null. The category lists give the tables this season offers.
 */
data class StatsSeasonMeta(
    @field:c_2("id") val id: Int,
    @field:c_2("gameType") val statsSeasonStage: SeasonType?,
    @field:c_2("teams") val teams: List<StatsSeasonMeta.StatsTeam>,
    @field:c_2("skaterStatsCategories") val skaterStatsCategories: List<SkaterCategory>,
    @field:c_2("goalieStatsCategories") val goalieStatsCategories: List<GoalieCategory>,
    @field:c_2("teamStatsCategories") val teamStatsCategories: List<TeamCategory>
) {
    /**
     * This nested type is separate from app.stats.StatsTeam. It has no value, rank or tie fields.
     */
    data class StatsTeam(
        @field:c_2("id") val id: Int,
        @field:c_2("name") val name: String,
        @field:c_2("abbrev") val abbrev: String,
        @field:c_2("logo") val logoUrl: String
    )
}

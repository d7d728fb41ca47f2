/*
 * Describes one stats season: its stage, its teams and the stat categories for skaters, goalies
 * and teams, all mapped from JSON by Gson.
 */
package app.stats

import com.google.gson.annotations.SerializedName

data class StatsSeasonMeta(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("gameType") val statsSeasonStage: SeasonType?,
    @field:SerializedName("teams") val teams: List<StatsSeasonMeta.StatsTeam>,
    @field:SerializedName("skaterStatsCategories") val skaterStatsCategories: List<SkaterCategory>,
    @field:SerializedName("goalieStatsCategories") val goalieStatsCategories: List<GoalieCategory>,
    @field:SerializedName("teamStatsCategories") val teamStatsCategories: List<PercentageKeys>
) {
    /**
     * Uses the same JSON keys as the top-level StatsTeam but has no value, rank or isTied, and
     * keeps id under its own name.
     */
    data class StatsTeam(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("abbrev") val abbrev: String,
        @field:SerializedName("logo") val logoUrl: String
    )
}

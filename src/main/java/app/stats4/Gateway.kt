package app.stats4

import app.stats.SeasonKey.LatestSeasonKey
import app.stats.SeasonKey.SeasonIdKey
import app.stats.SeasonType
import app.stats.GoalieCategory
import app.stats.GoalieStatsResponse
import app.stats2.StatsApiHolder

class Gateway(val statsRepository: StatsApiHolder) {
    /**
     * Any non-null season id selects that season; gameType defaults to UNDEFINED. A null team,
     * category or limit is left out of the request.
     */
    suspend fun SeasonStatLeaders(season: String? = null, gameType: SeasonType = SeasonType.UNDEFINED, teamTriCode: String?, category: GoalieCategory? = null, limit: Int? = null): GoalieStatsResponse {
        // no id means the latest season
        val seasonKey = when(season){
            null -> LatestSeasonKey.CURRENT
            else -> SeasonIdKey(season)
        }
        return statsRepository.statsApi.getGoalieStatsLeaders(seasonKey, gameType, teamTriCode, category, limit)
    }
}

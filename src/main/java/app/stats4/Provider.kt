package app.stats4

import app.stats.SeasonKey.LatestSeasonKey
import app.stats.SeasonKey.SeasonIdKey
import app.stats.SeasonType
import app.stats.SkaterCategory
import app.stats.SkaterStatsResponse
import app.stats2.StatsApiHolder

class Provider(val statsRepository: StatsApiHolder) {
    /**
     * Any non-null season id selects that season; gameType defaults to UNDEFINED. A null team,
     * category or limit is left out of the request.
     */
    suspend fun SeasonStatLeaders(season: String? = null, gameType: SeasonType = SeasonType.UNDEFINED, teamTriCode: String?, category: SkaterCategory? = null, limit: Int? = null): SkaterStatsResponse {
        // no id means the latest season
        val seasonKey = when(season){
            null -> LatestSeasonKey.CURRENT
            else -> SeasonIdKey(season)
        }
        return statsRepository.statsApi.getSkaterStatsLeaders(seasonKey, gameType, teamTriCode, category, limit)
    }
}

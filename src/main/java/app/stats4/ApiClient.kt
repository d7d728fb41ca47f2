package app.stats4

import app.stats.PercentageKeys
import app.stats.SeasonKey.LatestSeasonKey
import app.stats.SeasonKey.SeasonIdKey
import app.stats.SeasonType
import app.stats.TeamStatsResponse
import app.stats2.StatsApiHolder

/**
 * Loads the team leader tables from the stats repository.
 */
class ApiClient(val statsRepository: StatsApiHolder) {
    /**
     * Any non-null season id selects that season; gameType defaults to UNDEFINED. A null team,
     * category or limit is left out of the request.
     */
    suspend fun SeasonStatLeaders(season: String? = null, gameType: SeasonType = SeasonType.UNDEFINED, teamTriCode: String?, category: PercentageKeys? = null, limit: Int? = null): TeamStatsResponse {
        // no id means the latest season
        val seasonKey = when(season){
            null -> LatestSeasonKey.CURRENT
            else -> SeasonIdKey(season)
        }

        return statsRepository.statsApi.getTeamStatsLeaders(seasonKey, gameType, teamTriCode, category, limit)
    }
}

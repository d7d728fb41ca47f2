package app.stats4

import app.stats.SeasonKey.LatestSeasonKey
import app.stats.SeasonKey.SeasonIdKey
import app.stats.SeasonType
import app.stats2.StatsApiHolder

class Gateway(val statsRepository: StatsApiHolder) {
    /**
     * Any non-null id selects that season; t defaults to UNDEFINED and tId is required.
     */
    suspend fun loadStats(id: String? = null, t: SeasonType = SeasonType.UNDEFINED, tId:String): Any? {
        // no id means the latest season
        val season = when(id){
            null -> LatestSeasonKey.CURRENT
            else -> SeasonIdKey(id)
        }

       // The last two arguments are always null from here.
       val result = statsRepository.statsApi.loadStats(season, t, tId, null, null)

        return result
    }
}

/*
 * Fetches the current season's metadata with one stats API call per load.
 */
package app.stats4

import app.stats.StatsSeasonMeta
import app.stats2.StatsApiHolder

class GetCurrentSeasonMetaDataUseCase(
    val statsRepository: StatsApiHolder
) {
    suspend fun load() : StatsSeasonMeta {
        return statsRepository.statsApi.getCurrentSeason()
    }
}

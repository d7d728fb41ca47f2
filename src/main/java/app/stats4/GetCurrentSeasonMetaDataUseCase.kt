package app.stats4

import app.stats.StatsSeason
import app.stats2.StatsApiHolder

class GetCurrentSeasonMetaDataUseCase(
    val statsRepository: StatsApiHolder
) {
    /**
     * Returns what the API reports as the current season; errors reach the caller.
     */
    suspend fun load() : StatsSeason {
        val result = statsRepository.statsApi.getCurrentSeason()

        return result
    }
}

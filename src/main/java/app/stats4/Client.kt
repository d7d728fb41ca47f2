/*
 * Exposes the seasons fetch as a callable suspend function returning integers.
 */
package app.stats4

import app.stats2.StatsApiHolder

class Client(val statsRepository: StatsApiHolder) : suspend () -> List<Int> {
    override suspend operator fun invoke() : List<Int> {
        return statsRepository.statsApi.getSeasons()
    }
}

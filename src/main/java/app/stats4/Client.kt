package app.stats4

import app.stats2.StatsApiHolder

/**
 * Implements a suspend function type, so an instance can be called directly as client().
 */
class Client(val statsRepository: StatsApiHolder) : suspend () -> Any {
    override suspend operator fun invoke() : Any{
        val result = statsRepository.statsApi.getStats()

        return result
    }
}

/*
 * Turns each NEW_DATA event from the filtered upstream into a new cache fetch of the configured
 * types.
 */
package app.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteListFlow(
    private val upstream: NewDataFilterFlow,
    private val cache: RemoteDataCache,
    private val types: List<String>
): Flow<List<GameData>> {
    override suspend fun collect(collector: FlowCollector<List<GameData>>) {
        upstream.collect {
            // The pair itself is unused; each event triggers one fetch and one emitted list.
            collector.emit(cache.fetchTypes(types))
        }
    }
}

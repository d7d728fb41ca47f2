/*
 * Flow that forwards from the upstream only those group/update pairs whose update is NEW_DATA and
 * drops the rest.
 */
package app.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewDataFilterFlow(private val upstream: Flow<Pair<SkaterGroup, Team.Update>>): Flow<Pair<SkaterGroup, Team.Update>> {
    override suspend fun collect(collector: FlowCollector<Pair<SkaterGroup, Team.Update>>) {
        // Each collect starts a new collection of the upstream.
        upstream.collect { if (it.second == Team.Update.NEW_DATA) collector.emit(it) }
    }
}

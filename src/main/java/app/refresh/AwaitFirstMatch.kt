/*
 * Suspends until the flow emits a status the predicate accepts and returns it; if the flow
 * completes first, first throws NoSuchElementException.
 */
package app.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun awaitFirstMatch(
    flow: Flow<RemoteDataCache.RefreshStatus>,
    predicate: suspend (RemoteDataCache.RefreshStatus) -> Boolean
): RemoteDataCache.RefreshStatus = flow.first(predicate)

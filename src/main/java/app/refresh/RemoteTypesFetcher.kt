/*
 * Cold flow that fetches the given types from the cache once per collection and emits that list.
 */
package app.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun remoteTypesFetcher(cache: RemoteDataCache, types: List<String>): Flow<List<GameData>> = flow {
    emit(cache.fetchTypes(types))
}

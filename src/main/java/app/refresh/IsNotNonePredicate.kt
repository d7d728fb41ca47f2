/*
 * Status predicate with the same type as awaitFirstMatch's predicate, accepting every status
 * except NONE.
 */
package app.refresh

val IsNotNonePredicate: suspend (RemoteDataCache.RefreshStatus) -> Boolean =
    { it != RemoteDataCache.RefreshStatus.NONE }

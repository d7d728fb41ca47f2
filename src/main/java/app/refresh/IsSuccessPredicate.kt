/*
 * Status predicate with the same type as awaitFirstMatch's predicate, accepting only SUCCESS.
 */
package app.refresh

val IsSuccessPredicate: suspend (RemoteDataCache.RefreshStatus) -> Boolean =
    { it == RemoteDataCache.RefreshStatus.SUCCESS }

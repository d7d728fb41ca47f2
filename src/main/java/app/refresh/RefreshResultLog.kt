/*
 * Deferred log message naming the group and its refresh status, built only when invoked.
 */
package app.refresh

class RefreshResultLog(private val source: SkaterGroup, private val refreshStatus: RemoteDataCache.RefreshStatus): () -> String {
    override fun invoke(): String = "Remote data refresh result: $source status: $refreshStatus"
}

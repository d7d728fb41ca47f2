/*
 * Deferred log message for waiting on a group's remote refresh, built when invoked.
 */
package app.refresh

class WaitForRefreshLog(private val source: SkaterGroup): () -> String {
    override fun invoke(): String = "Waiting for remote data to refresh $source"
}

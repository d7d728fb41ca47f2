/*
 * Deferred log message for waiting on a group's successful refresh, built when invoked.
 */
package app.refresh

class WaitForSuccessLog(private val source: SkaterGroup): () -> String {
    override fun invoke(): String = "Waiting for remote data to refresh successfully $source"
}

/*
 * Loads the externally assigned configuration on request, swallowing any Exception, including one
 * from an unassigned configuration.
 */
package auth

object ConfigLoader {
    lateinit var externalConfiguration: ExternalConfiguration

    suspend fun loadConfiguration() {
        try {
            externalConfiguration.load()
        } catch (e: Exception) {
            // loading failures are ignored
        }
    }
}

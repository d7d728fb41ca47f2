package auth

/**
 * The configuration an external sign-in loads before it continues.
 */
interface ExternalConfiguration {
    suspend fun load()
}

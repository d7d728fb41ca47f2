package providers

/**
 * The settings' analytics reporter switch: while it is on, every analytics event is also shown as
 * a snackbar.
 */
interface SettingsConfigurationProvider {
    fun isEnabled(): Boolean

    /** Reads the switch again from where it is kept; a provider that keeps it in memory has nothing to do. */
    fun reload() {}
}

package providers

/**
 * The settings' analytics reporter switch: while it is on, every analytics event is also shown as
 * a snackbar.
 */
interface SettingsConfigurationProvider {
    fun isEnabled(): Boolean
}

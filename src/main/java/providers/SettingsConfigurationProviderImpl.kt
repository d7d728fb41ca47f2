package providers

/**
 * The analytics reporter switch, kept in memory for the app's life and off at start; the settings
 * page's checkbox asks for a reload, which turns it over.
 */
class SettingsConfigurationProviderImpl : SettingsConfigurationProvider {
    private var enabled = false

    override fun isEnabled(): Boolean = enabled

    override fun reload() {
        enabled = !enabled
    }
}

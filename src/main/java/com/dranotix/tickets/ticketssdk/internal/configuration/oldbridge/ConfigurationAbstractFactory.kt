/*
 * Factory contract whose single implementation returns a new OldConfigurationHolder, the
 * ConfigurationSetter that resolves its configurator through ConfigManager.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

internal interface ConfigurationAbstractFactory {

    fun createConfigurationFactory(): ConfigurationSetter

    class OldConfigurationFactory : ConfigurationAbstractFactory {
        override fun createConfigurationFactory(): ConfigurationSetter {
            return ConfigurationSetter.OldConfigurationHolder()
        }
    }
}

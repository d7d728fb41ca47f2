/*
 * Resolves an ApigeeSetter for an Android Context; OldConfigurationHolder returns the
 * ConfigManager instance for that context, so ConfigManager serves as the ApigeeSetter.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.ConfigManager

internal interface ConfigurationSetter {

    fun getConfigurator(context: Context): ApigeeSetter

    class OldConfigurationHolder : ConfigurationSetter {
        override fun getConfigurator(context: Context): ApigeeSetter = ConfigManager.getInstance(context)
    }
}

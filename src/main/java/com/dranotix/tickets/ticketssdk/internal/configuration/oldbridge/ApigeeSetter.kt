/*
 * Defines how an Apigee configuration is applied, together with the client name and consumer key
 * that accompany it.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMApigeeConfig

internal interface ApigeeSetter {

    fun setConfiguration(apigeeConfigurationData: ApigeeConfigurationData)

    class ApigeeConfigurationData(
        val configuration: TMApigeeConfig,
        val clientName: String,
        val consumerKey: String
    )
}

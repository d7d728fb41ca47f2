package com.belrelia.sdk.core.api.configs

import com.belrelia.sdk.core.models.flashseats.ClientConfigsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall

/**
 * The api is obtained through a provider lambda, so each call body asks for a fresh instance
 * rather than holding one.
 */
class ClientConfigsRepository internal constructor(private val apiProvider: () -> ClientConfigsApi) {

    /**
     * Fetches the client configs from the api provided by [apiProvider]
     */
    fun fetchClientConfigs(): AXSCall<ClientConfigsResponse, AXSApiError> = AXSCall { apiProvider().getClientConfigs() }
}

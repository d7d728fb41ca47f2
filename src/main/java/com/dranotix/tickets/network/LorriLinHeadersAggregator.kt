package com.dranotix.tickets.network

import android.content.Context
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager

/**
 * Aggregator class for adding headers related to LorriLin functionality.
 * This class adds LorriLin-specific headers to network requests when LorriLin is enabled
 * and a valid consumer key is configured in the SDK.
 *
 */
class LorriLinHeadersAggregator(private val context: Context) {

    /**
     * Adds LorriLin-related headers to the provided headers map.
     * The method checks if LorriLin is enabled by verifying the presence of a valid
     * consumer key in the SDK configuration. If valid, it adds the access token
     * for the LorriLin service.
     *
     * @param headers The map of headers to which LorriLin headers will be added
     */
    fun addHeaders(headers: MutableMap<String, String>) {
        val lorriLinServiceSettings = ConfigManager.getInstance(context).sportsXRServiceSettings
        val consumerKey = lorriLinServiceSettings.consumerKey

        // A null, empty or whitespace-only consumer key adds nothing, so the map is left
        // unchanged.
        if (!consumerKey.isNullOrBlank()) {
            val lorriLinAccessToken =
                TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST)
            // The LorriLin header carries the HOST backend access token, and overwrites any value
            // already under that key.
            headers[TmxNetworkRequest.TMX_HEADER_LORRILIN_TOKEN] = lorriLinAccessToken
        }
    }
}

/*
 * Adds an access-token header for the HOST backend to a request's header map, but only when the
 * SportsXR service settings hold a consumer key.
 */
package com.dranotix.presencesdk.network

import android.content.Context
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager

internal class LorriLinHeadersAggregator(private val context: Context) {

    fun addHeaders(headers: MutableMap<String, String>) {
        val configManager = ConfigManager.getInstance(context)
        val sportsXRConfig = configManager.getSportsXRServiceSettings()
        val consumerKey = sportsXRConfig.consumerKey

        // A null or blank consumer key leaves the headers untouched.
        if (consumerKey.isNullOrBlank())
            return

        val tokenManager = TokenManager.getInstance(context)
        val accessToken = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)

        // This replaces any value already stored under this key.
        headers["access-token-lorrilin"] = accessToken
    }
}

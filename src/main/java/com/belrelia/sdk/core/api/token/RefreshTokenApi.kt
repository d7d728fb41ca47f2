/*
 * Builds the OAuth refresh-token request that AuthorizedApi.updateToken executes. The payload
 * carries the refresh_token grant type, the delegate's client id and secret, and the given refresh
 * token, serialised to JSON as the POST body. A successful response is read from the stream into
 * an AccessToken with Gson. Errors go through the default error reader.
 */
package com.belrelia.sdk.core.api.token

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

internal class RefreshTokenApi internal constructor(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {
    companion object {
        private const val ENDPOINT_REFRESH_TOKEN = "token"
        private const val PARAM_REFRESH_TOKEN = "refresh_token"
    }

    fun updateAccessToken(refreshToken: String): AXSRequest<AccessToken, AXSApiError> {
        val payload = RefreshTokenPayload(grantType = PARAM_REFRESH_TOKEN,
                clientId = apiDelegate.clientId,
                clientSecret = apiDelegate.clientSecret,
                refreshToken = refreshToken
        )
        return AXSRequest<AccessToken, AXSApiError>(url = buildUrl(ApiType.OAuth, ENDPOINT_REFRESH_TOKEN),
                method = AXSRequest.Method.POST, body = toJson(payload),
                dataReader = { input -> gson.fromJson(JsonReader(InputStreamReader(input)), AccessToken::class.java)},
                errorReader = AXSRequest.defaultErrorReader)
        .addRequiredParameters()
    }
}

/*
 * Builds a GET request to the Graph API "me" endpoint that exchanges an access token for the
 * user's id. The query asks only for the id field. The data reader parses the response body with
 * gson into FacebookUserIdResponse and returns its id, and errors go through the request's default
 * error reader.
 */
package com.belrelia.sdk.core.repositories.login.facebook

import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.entities.network.responses.FacebookUserIdResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

internal class FacebookApi(apiDelegate: ApiDelegate) : BaseApi<ApiDelegate>(apiDelegate) {

    companion object {
        private const val FACEBOOK_URL = "https://graph.facebook.com/v2.9/me"
    }

    /**
     * The token is sent as the access_token query parameter of the GET URL.
     */
    fun getUserInfo(token: String): AXSRequest<String, AXSApiError> = AXSRequest(
            url = FACEBOOK_URL,
            method = AXSRequest.Method.GET,
            query = hashMapOf(
                    "fields" to "id",
                    "access_token" to token
            ),
            dataReader = { input: InputStream ->
                gson.fromJson<FacebookUserIdResponse>(JsonReader(InputStreamReader(input)), FacebookUserIdResponse::class.java).id
            },
            errorReader = AXSRequest.defaultErrorReader
    )
}

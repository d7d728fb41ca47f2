/*
 * Builds the GET request that fetches client configurations from the Web2 API. The path carries
 * the delegate's partner and short client ids, and the client configs token goes in the
 * access_token query parameter. The response body is parsed into ClientConfigsResponse with the
 * inherited gson, and errors go through the default error reader.
 */
package com.belrelia.sdk.core.api.configs

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.models.flashseats.ClientConfigsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

class ClientConfigsApi(
	axsApiDelegate: AxsApiDelegate
) : BaseApi<AxsApiDelegate>(axsApiDelegate) {

	/**
	 * Retrieves the client configurations, authorized with the client configs token.
	 *
	 * @return a [AXSRequest] to retrieve the client configurations
	 */
	fun getClientConfigs(): AXSRequest<ClientConfigsResponse, AXSApiError> {
		// The token is read from the delegate on each call, so a token changed there reaches the
		// next request.
		val params: HashMap<String, String> = hashMapOf(
            "access_token" to apiDelegate.clientConfigsToken
		)

		return AXSRequest<ClientConfigsResponse, AXSApiError>(
            url = buildUrl(
                ApiType.Web2,
                ENDPOINT_CLIENT_CONFIGS,
                apiDelegate.partnerClientId,
                apiDelegate.shortClientId
            ),
			method = AXSRequest.Method.GET,
			query = params,
			dataReader = { inputStream: InputStream ->
				gson.fromJson(JsonReader(InputStreamReader(inputStream)), ClientConfigsResponse::class.java)
			},
			errorReader = AXSRequest.defaultErrorReader
		).addRequiredParameters()
	}

    companion object {
        /**
         * The two %s slots match the partner and short client ids passed to buildUrl, in that
         * order.
         */
        private const val ENDPOINT_CLIENT_CONFIGS = "axsid/%s/%s/configurations"
    }
}

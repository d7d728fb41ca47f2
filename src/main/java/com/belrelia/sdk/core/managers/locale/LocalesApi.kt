/*
 * Builds the request for the supported locales: a GET to the locales endpoint of the Web API. The
 * answer is read as an array of SupportedLocale, and errors are read by the default error reader.
 */
package com.belrelia.sdk.core.managers.locale

import com.belrelia.sdk.core.api.ApiDelegate
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest

/** The locales the SDK's servers support, each with its legal pages; on the settings' delegate. */
internal class LocalesApi : BaseApi<ApiDelegate>(BaseApi.delegate) {
    companion object {
        private const val ENDPOINT_SUPPORTED_LOCALES = "locales"
    }

    /**
     * Only builds the request. LocalesRepository runs it through AXSCall, both asynchronously and
     * blocking, and then filters the result by region.
     */
    fun getSupportedLocales(): AXSRequest<Array<LocalesRepository.SupportedLocale>, AXSApiError> =
        AXSRequest<Array<LocalesRepository.SupportedLocale>, AXSApiError>(
            url = buildUrl(ApiType.Web, ENDPOINT_SUPPORTED_LOCALES),
            method = AXSRequest.Method.GET,
            dataReader = { genericReader<Array<LocalesRepository.SupportedLocale>>(it) },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
}

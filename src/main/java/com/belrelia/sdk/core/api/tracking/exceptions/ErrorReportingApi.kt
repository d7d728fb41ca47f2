/*
 * Builds the POST request that sends one error report, serialized as a JSON body, to the Reporting
 * API endpoint. The delegate's error reporting token goes in the access_token query parameter.
 */
package com.belrelia.sdk.core.api.tracking.exceptions

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest

class ErrorReportingApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {

    companion object {
        private const val ENDPOINT_REPORT_ERROR = "report/bug"
    }

    /**
     * Only builds the request; the caller executes it, and its success value is Unit.
     */
    fun sendErrorData(errorData: Map<String, Any?>): AXSRequest<Unit, AXSApiError> =
        AXSRequest(
            url = buildUrl(ApiType.Reporting, ENDPOINT_REPORT_ERROR),
            method = AXSRequest.Method.POST,
            query = hashMapOf("access_token" to apiDelegate.errorReportingToken),
            headers = hashMapOf("Content-Type" to "application/json"),
            body = errorData.toJson(),
            // The response body is not used
            dataReader = { },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
}

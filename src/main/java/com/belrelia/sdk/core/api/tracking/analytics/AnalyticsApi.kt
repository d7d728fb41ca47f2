/*
 * Builds the POST request that reports one analytics event. The event map is serialized to JSON as
 * the body, and the delegate's analytics token is sent as the access-token query parameter. The
 * request is returned after addRequiredParameters adds its common parameters.
 */
package com.belrelia.sdk.core.api.tracking.analytics

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest

class AnalyticsApi(apiDelegate: AxsApiDelegate) : BaseApi<AxsApiDelegate>(apiDelegate) {

    companion object {
        private const val ENDPOINT_REPORT_ANALYTICS = "report/analytics"
        private const val PARAM_CONTENT_TYPE = "application/json"
    }

    fun sendAnalytics(postData: HashMap<String, Any?>): AXSRequest<Unit, AXSApiError> {
        val params = hashMapOf(
            QUERY_ACCESS_TOKEN to apiDelegate.analyticsToken
        )

        val headers = hashMapOf(HEADER_CONTENT_TYPE to PARAM_CONTENT_TYPE)

        val request = AXSRequest(
            buildUrl(ApiType.Reporting, ENDPOINT_REPORT_ANALYTICS),
            AXSRequest.Method.POST,
            params,
            headers,
            body = postData.toJson(),
            contentType = PARAM_CONTENT_TYPE,
            dataReader = { Unit },
            errorReader = AXSRequest.defaultErrorReader
        )

        return request.addRequiredParameters()
    }
}

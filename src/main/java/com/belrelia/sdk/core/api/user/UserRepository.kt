package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

internal class UserRepository
{
    suspend fun changeAlertsState(alerts: List<AXSAlert>) : AXSRequest<List<AXSAlert>>
    {
        // Without a signed-in profile no call is made; the caller gets an unauthorized error and a
        // response code of -1 instead.
        val userId = profile?.userId
        if (userId == null)
        {
            val error = AXSAuthorizationApiError().apply{
                unauthorized = true
            }
            return AXSRequest(null, error, -1)
        }

        val apiCall = AXSCall {
            userApiProvider().changeAlertsState(
                userId,
                alerts)
        }

        val response = apiCall.executeAsync()
        // A payload that is not a list becomes null data rather than a cast failure.
        return AXSRequest(response.data as? List<AXSAlert>, response.error, response.responseCode)
    }
}

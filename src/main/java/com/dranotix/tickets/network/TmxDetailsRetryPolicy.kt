package com.dranotix.tickets.network

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import java.net.HttpURLConnection

/**
 * It retries request maximum for 1 time when it fails with 500 status code.
 */
class TmxDetailsRetryPolicy(
    private val context: Context,
    private val request: StringRequest
) : DefaultRetryPolicy(30000, 1, 0f) {
    /**
     * Backoff multiplier 0 keeps the 30 second timeout fixed, and the base policy allows one
     * retry.
     */
    override fun retry(error: VolleyError?) {
        // The base call runs first and updates the attempt count; when it returns, Volley sends
        // the request again itself.
        super.retry(error)
        if (error != null) {
            // Only a 500 is reported to the shared error handler; a missing response or any other
            // status is not.
            if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(
                        error.networkResponse.statusCode.toDouble(), error.networkResponse.toString()
                    )
                )
            }
        }
    }
}

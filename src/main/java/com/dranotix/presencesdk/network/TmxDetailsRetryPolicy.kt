package com.dranotix.presencesdk.network

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

/**
 * Retry policy with a timeout of 30 sec and 1 more try, which Volley sends itself, also after a
 * server error (500) when the request retries server errors.
 *
 * @param context           context of the request.
 *
 * @param request           backendRequest holds all the information for your backendRequest.
 *
 */
internal class TmxDetailsRetryPolicy constructor(
    private val context: Context,
    private val request: StringRequest
) : DefaultRetryPolicy(30000, 1, 0f) {

    override fun retry(error: VolleyError?) {
        super.retry(error)
    }
}

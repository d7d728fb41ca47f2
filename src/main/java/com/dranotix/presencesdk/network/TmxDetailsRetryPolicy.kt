package com.dranotix.presencesdk.network

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import javax.net.ssl.HttpsURLConnection

/**
 * Retry policy with a timeout of 30 sec and 1 more try. If a retry is caused by a server
 * error (500), the request is added to the request queue again.
 *
 * @param context           context used to reach the request queue.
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

        if (error?.networkResponse?.statusCode == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
            TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
        }
    }
}

/*
 * Volley request that hands the response body to its listener as raw bytes, unchanged and never
 * cached. Optional form parameters come from the constructor map. On failure, any body text is
 * attached to the error as its cause.
 */
package com.dranotix.tickets.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Network request that delivers the raw response body as a byte array.
 *
 */
internal class TmxInputStreamNetworkRequest(method: Int,
                                            mUrl: String,
                                            errorListener: Response.ErrorListener,
                                            listener: Response.Listener<ByteArray>,
                                            private val requestParams: HashMap<String, String>?) :
    Request<ByteArray>(method, mUrl, errorListener) {
    /**
     * Kept here because the base Request holds only the error listener, and deliverResponse needs
     * this one.
     */
    private val responseListener: Response.Listener<ByteArray> = listener

    init {
        // Responses are not stored in Volley's cache, so each call goes to the network.
        this.setShouldCache(false)
    }

    /**
     * Override this function to delivery successful response.
     */
    override fun deliverResponse(response: ByteArray) {
        responseListener.onResponse(response)
    }

    override fun getParams(): Map<String, String>? {
        // A null map means no form parameters are encoded into the body.
        return requestParams
    }

    /**
     * Override this function to delivery error response.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        if (volleyError != null) {
            if (volleyError.networkResponse != null) {
                // An empty body becomes null, so the attached cause has a null message rather than
                // an empty one. A null error returns null.
                val response = volleyError.networkResponse.data.takeIf { it.isNotEmpty() }
                volleyError.initCause(VolleyError(response?.let { String(it) }))
            }
        } else {
            return null
        }
        return volleyError
    }

    /**
     * Override this function to delivery byte[] response.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
    }
}

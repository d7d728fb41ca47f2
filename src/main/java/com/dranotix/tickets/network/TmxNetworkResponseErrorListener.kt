/*
 * Turns a Volley error into a status code and message for a TmxNetworkRequestListener.
 */
package com.dranotix.tickets.network

import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import java.nio.charset.Charset

internal class TmxNetworkResponseErrorListener(private val listener: TmxNetworkRequestListener) : Response.ErrorListener {

    companion object {
        const val ERROR_EMPTY = -1
    }

    override fun onErrorResponse(error: VolleyError?) {
        // -2 marks a timeout without a network response
        val statusCode = error?.networkResponse?.statusCode ?: if (error is TimeoutError) -2 else ERROR_EMPTY

        // Decodes the response body with the charset named in its headers, and with no body falls
        // back to the error's class name, so both are null only for a null error.
        val errorMessage = error?.networkResponse?.data?.let {
            val parsed = HttpHeaderParser.parseCharset(error.networkResponse.headers)
            String(it, Charset.forName(parsed))
        } ?: error?.javaClass?.name

        listener.onError(statusCode, errorMessage)
    }

}

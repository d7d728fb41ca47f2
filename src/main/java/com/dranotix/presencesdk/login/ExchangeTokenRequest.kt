/*
 * Wraps a form-encoded POST and passes the raw response body to the success listener as a string.
 * The Content-Type header and getBodyContentType both declare form encoding, replacing the JSON
 * type that JsonRequest would otherwise announce; the body string is sent unchanged. Volley runs
 * parseNetworkResponse off the main thread and sends its result to one of the two listeners.
 */
package com.dranotix.presencesdk.login

import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.dranotix.tickets.common.appendUserAgent
import java.net.HttpURLConnection
import java.nio.charset.Charset

internal class ExchangeTokenRequest(
    private val repository: SportsXRRepository,
    urlString: String, requestBody: String,
    successListener: Response.Listener<String>, errorListener: Response.ErrorListener
) : JsonRequest<String>(
    Request.Method.POST,
    urlString,
    requestBody,
    successListener,
    errorListener
) {

    override fun getHeaders(): MutableMap<String, String> =
        LinkedHashMap<String, String>().apply {
            this["Content-Type"] = "application/x-www-form-urlencoded"
            appendUserAgent(repository.context)
        }

    override fun getBodyContentType(): String =
        "application/x-www-form-urlencoded; charset=UTF-8"

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        // Only status 200 counts as success, so a 201 or 204 goes to the NetworkError path, and so
        // does a null response.
        return if (response != null && response.statusCode == HttpURLConnection.HTTP_OK) {
            try {
                // The charset comes from the Content-Type header, falling back to Volley's
                // ISO-8859-1 default; an unknown charset name throws here and becomes a
                // ParseError.
                val jsonString = String(
                    response.data,
                    Charset.forName(
                        HttpHeaderParser.parseCharset(
                            response.headers
                        )
                    )
                )
                Response.success(
                    jsonString,
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            } catch (e: Exception) {
                Response.error(ParseError(e))
            }
        } else {
            Response.error<String>(NetworkError(response))
                ?: Response.error(NetworkError())
        }
    }
}

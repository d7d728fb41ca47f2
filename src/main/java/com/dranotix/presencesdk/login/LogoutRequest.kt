/*
 * Issues the end-session GET with an empty body and an Accept: application/json header. The
 * response body is never read: the status alone decides which listener runs.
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

internal class LogoutRequest(
    private val repository: SportsXRRepository,
    urlString: String,
    successListener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : JsonRequest<String>(
    Request.Method.GET,
    urlString,
    "",
    successListener,
    errorListener
) {
    override fun getHeaders(): MutableMap<String, String> =
        mutableMapOf("Accept" to "application/json").apply {
            this.appendUserAgent(repository.context)
        }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        // Success needs exactly 200; any other status, or a null response, reaches the error
        // listener as a NetworkError.
        return if (response != null && response.statusCode == HttpURLConnection.HTTP_OK) {
            try {
                // The fixed string "Success" stands in for the body, so callers never see what the
                // server returned.
                Response.success(
                    "Success",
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

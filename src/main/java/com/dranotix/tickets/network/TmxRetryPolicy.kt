/*
 * Handles authorization failures for a TmxNetworkRequest by reporting them or refreshing the
 * tokens it carries and re-queueing it. Volley calls retry after a failed attempt, and the base
 * class enforces the attempt limit. A 401 or AuthFailureError is then either reported through
 * HandlerErrorResponse for certain tags or turned into one refresh per token header. A counter
 * shared by those refreshes lets only the last successful one re-add the request to the singleton
 * TmxNetworkRequestQueue.
 */
package com.dranotix.tickets.network

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.login.SimpleLoginListener
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicInteger

/**
 * Timeout 30000 ms, one retry, backoff multiplier 0, so the retry keeps a 30 s timeout. Each
 * policy belongs to one request, so its counter is not shared between requests.
 */
class TmxRetryPolicy(private val context: Context, private val request: TmxNetworkRequest) : DefaultRetryPolicy(30000, 1, 0f) {

    // This is used to track the number of active token refresh requests
    private val pendingTokenRefreshes = AtomicInteger()
    private var requestQueue: TmxNetworkRequestQueue? = null

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        // The base call raises the retry count and rethrows once it passes the limit of one, so a
        // second failure reaches Volley's error listener and starts no refresh.
        super.retry(error)

        if (error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || error is AuthFailureError) {
            // LOAD_INVITES reports the failure instead of refreshing tokens; without a network
            // response it reports 401 and the error itself.
            if (request.tag == RequestTag.LOAD_INVITES) {
                // Without a network response the status falls back to 401 and the message to the
                // error's own text.
                HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse((error.networkResponse?.statusCode ?: 401).toDouble(), error.networkResponse?.toString() ?: error.toString()))
                return
            }

            if (request.tag == RequestTag.GET_TRANSFER_INFO ||
                    request.tag == RequestTag.GET_RESELL_INFO) {
                // The cause message is parsed as an error JSON body, and the first error with code
                // 32 or 33 is reported with the full list; the return then skips the token
                // refresh. Other codes fall through to the refresh.
                if (error.cause?.message != null) {
                    val errorResponse = ErrorResponse.errorFromJson(error.cause?.message)
                    errorResponse?.errors?.forEach { (_, code, message) ->
                        if ((code == 32.0 || code == 33.0)) {
                            HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(code, message, errorResponse.errors))
                            return
                        }
                    }
                }
            }
            val headers = request.headers
            val tokenManager = TokenManager.getInstance(context)
            val loginListener = object : SimpleLoginListener() {
                override fun onLoginSuccessful(backendName: TMLoginApi.BackendName, accessToken: String) {
                    // If reading the headers fails, the error is reported with its hash code as
                    // the status and an empty map is used.
                    val params = try {
                        request.headers.toMutableMap()
                    } catch (e: AuthFailureError) {
                        HandlerErrorResponse.handlerError.sendErrorResponse(ErrorResponse(e.hashCode().toDouble(), e.localizedMessage))
                        mutableMapOf()
                    }
                    when(backendName){
                        TMLoginApi.BackendName.HOST -> params["Access-Token-Host"] = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
                        TMLoginApi.BackendName.ARCHTICS -> params["Access-Token-Archtics"] = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                        TMLoginApi.BackendName.MICROFLEX -> params["Access-Token-Mfx"] = tokenManager.getAccessToken(TMLoginApi.BackendName.MICROFLEX)
                        else -> { }
                    }
                    // If there are no other pending token refreshes then retry the request
                    if (pendingTokenRefreshes.decrementAndGet() == 0) {
                        if (requestQueue == null) {
                            requestQueue = TmxNetworkRequestQueue.getInstance(context)
                        }
                        requestQueue?.addNewRequest(request)
                    }
                }

                // A failed refresh never decrements the counter, so no later success in this round
                // reaches zero and re-queues.
                override fun onLoginFailed(backendName: TMLoginApi.BackendName, errorMessage: String) {}
            }

            // Only headers whose stored token is non-empty start a refresh, each raising the
            // counter first. With Host and Archtics both set the count is 2, the first success
            // leaves 1 and the second reaches 0 and re-queues once. If no header qualifies,
            // nothing is re-queued.
            val hostTokenRequired = headers.containsKey("Access-Token-Host")
            if (hostTokenRequired) {
                var token = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
                if (token.isNotEmpty()) {
                    pendingTokenRefreshes.getAndIncrement()
                    tokenManager.refreshAccessToken(TMLoginApi.BackendName.HOST, loginListener)
                }
            }
            val archticsTokenRequired = headers.containsKey("Access-Token-Archtics")
            if(archticsTokenRequired) {
                var token = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                if (token.isNotEmpty()) {
                    pendingTokenRefreshes.getAndIncrement()
                    tokenManager.refreshAccessToken(TMLoginApi.BackendName.ARCHTICS, loginListener)
                }
            }
            val microflexTokenRequired = headers.containsKey("Access-Token-Mfx")
            if(microflexTokenRequired) {
                var token = tokenManager.getAccessToken(TMLoginApi.BackendName.MICROFLEX)
                if (token.isNotEmpty()) {
                    pendingTokenRefreshes.getAndIncrement()
                    tokenManager.refreshAccessToken(TMLoginApi.BackendName.MICROFLEX, loginListener)
                }
            }
        }
    }

    companion object
}

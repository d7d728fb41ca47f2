/*
 * Sends the two terms-of-use network calls through the shared request queue: a GET that fetches
 * the terms text from a given URL and a POST that accepts a terms version. Each call wraps one
 * TmxNetworkRequestListener in response and error listeners, tags the request and enqueues it. The
 * outcome reaches the optional consumer as a Response that carries either text or an error.
 * Acceptance also reports failures to the global HandlerErrorResponse and attaches backend access
 * tokens as headers.
 */
package com.dranotix.tickets.entrance

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener
import androidx.core.util.Consumer

class TermsOfUseApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) {
    companion object

    /**
     * On success error is null; on failure response is an empty string and error holds the
     * message.
     */
    data class Response(val response: String?, val error: String?)

    /**
     * The URL is used as given and the request body is empty.
     */
    fun loadTermsOfUse(termsOfUseUrl: String?, consumer: Consumer<in Response>?) {
        val getTermsListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String?) {
                consumer?.accept(Response(response, null))
            }

            override fun onError(statusCode: Int, error: String?) {
                // The error text is passed on unchanged, so it may be null here, and it is not
                // forwarded to HandlerErrorResponse.
                consumer?.accept(Response("", error))
            }
        }
        val response = TmxNetworkResponseListener(getTermsListener)
        val error = TmxNetworkResponseErrorListener(getTermsListener)
        val request = TmxNetworkRequest(context, Request.Method.GET, termsOfUseUrl, "", response, error)
        request.setTag(RequestTag.GET_TERMS_OF_USE)
        requestQueue.addNewRequest(request)
    }

    fun acceptTermsOfUse(termsVersion: String?, consumer: Consumer<in Response>?) {
        val acceptTermsListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String?) {
                // The server body is dropped; a null error alone signals acceptance.
                consumer?.accept(Response("", null))
            }

            override fun onError(statusCode: Int, error: String?) {
                // A null or empty error becomes "Unknown error", so both the consumer and the
                // global handler always receive a non-empty message.
                val errorMessage = if (error.isNullOrEmpty()) {
                    "Unknown error"
                } else {
                    error
                }
                consumer?.accept(Response("", errorMessage))
                // ErrorResponse takes the HTTP status as a Double, so a status of 401 becomes
                // 401.0.
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(
                        statusCode.toDouble(),
                        errorMessage
                    )
                )
            }
        }
        // The version is added as a query parameter, which Uri.Builder encodes.
        val url = Uri.parse(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
            "/member/account/termsOfUse/accept").buildUpon()
            .appendQueryParameter("version", termsVersion)
            .build().toString()
        val response = TmxNetworkResponseListener(acceptTermsListener)
        val error = TmxNetworkResponseErrorListener(acceptTermsListener)
        val request = object : TmxNetworkRequest(context, Request.Method.POST, url, "", response, error) {
            // Adds the Archtics and Microflex access tokens when they are available
            override fun getHeaders(): MutableMap<String, String> {
                val map = super.getHeaders().toMutableMap()
                // Without a login API instance, header building fails with Volley's
                // AuthFailureError.
                TMLoginApi.getInstance(context) ?: throw AuthFailureError()
                val authName = TMLoginApi.BackendName.ARCHTICS
                val mArchticsAccessToken = TokenManager.getInstance(context).getAccessToken(authName)
                // Each token header is added only when its token is non-empty, so the request may
                // carry both headers, one of them, or neither.
                if (!TextUtils.isEmpty(mArchticsAccessToken)) {
                    map["Access-Token-Archtics"] = mArchticsAccessToken
                }

                val mMfxAccessToken = TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.MICROFLEX)
                if (!TextUtils.isEmpty(mMfxAccessToken)) {
                    map["Access-Token-Mfx"] = mMfxAccessToken
                }
                return map
            }
        }
        request.setTag(RequestTag.ACCEPT_TERMS_OF_USE)
        requestQueue.addNewRequest(request)
    }
}

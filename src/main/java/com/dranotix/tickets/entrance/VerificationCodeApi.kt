/*
 * Sends verification-code requests to an account-link endpoint through a shared request queue and
 * reports each outcome to an optional consumer as a Response. resendCode issues a GET with an
 * empty body, and submitCode a POST carrying the code as JSON. Each builds one listener and hands
 * it to addRequest, which builds the request, tags it and enqueues it. Results arrive later:
 * success gives Response(true, null), and failure gives Response(false, message) before the
 * message is logged.
 */
package com.dranotix.tickets.entrance

import android.content.Context
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener
import com.dranotix.tickets.util.Log
import androidx.core.util.Consumer

class VerificationCodeApi(private val mContext: Context, private val mRequestQueue: TmxNetworkRequestQueue) {
    /**
     * With a null consumer, a success is dropped silently and a failure is only logged.
     */
    fun resendCode(accountLinkUrl: String?, consumer: Consumer<in Response>?) {
        val networkListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String?) {
                consumer?.accept(Response(true, null))
            }

            override fun onError(statusCode: Int, errorMessage: String?) {
                consumer?.accept(Response(false, errorMessage))
                // Runs after the consumer has been notified; it logs the server message, or a
                // fixed text when the message is null.
                errorMessage?.also { Log.e(TAG, it) } ?: Log.e(TAG, "error during resending verification code")
            }
        }
        // A GET carries no payload, so an empty string is passed as the body.
        addRequest(accountLinkUrl, Request.Method.GET, RequestTag.RESEND_VERIFICATION_CODE, "", networkListener)
    }

    fun submitCode(accountLinkUrl: String?, code: String?, consumer: Consumer<in Response>?) {
        val networkListener = object : TmxNetworkRequestListener {
            override fun onResponse(response: String?) {
                consumer?.accept(Response(true, null))
            }

            override fun onError(statusCode: Int, errorMessage: String?) {
                consumer?.accept(Response(false, errorMessage))
                errorMessage?.also { Log.e(TAG, it) } ?: Log.e(TAG, "error during submitting verification code")
            }
        }
        // Builds a body such as {"validation_code":"123456"} from the entered code.
        val requestJson = JsonObject()
        requestJson.addProperty("validation_code", code)
        val body = Gson().toJson(requestJson)
        addRequest(accountLinkUrl, Request.Method.POST, RequestTag.SUBMIT_VERIFICATION_CODE, body, networkListener)
    }

    private fun addRequest(
        url: String?,
        method: Int,
        tag: RequestTag,
        body: String,
        networkListener: TmxNetworkRequestListener
    ) {
        // Both adapters wrap the same listener, which routes success and failure back to the
        // caller's consumer.
        val tmxNetworkRequest = object :
            TmxNetworkRequest(mContext, method, url, body, TmxNetworkResponseListener(networkListener), TmxNetworkResponseErrorListener(networkListener)) {

            // Adds the Archtics access token to the default headers when one is stored
            override fun getHeaders(): MutableMap<String, String> {
                // Copies the base headers into a mutable map so the token can be added without
                // changing the map the superclass returned.
                val headers = super.getHeaders().toMutableMap()
                val token = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                if (token.isNotEmpty()) {
                    headers["Access-Token-Archtics"] = token
                }
                return headers
            }
        }
        // The tag is set before enqueueing, so the request carries it as soon as the queue holds
        // it.
        tmxNetworkRequest.setTag(tag)
        mRequestQueue.addNewRequest(tmxNetworkRequest)
    }

    class Response(@JvmField val isSuccess: Boolean, @JvmField val error: String?) {
        fun setNewError(error: String?): Response = Response(isSuccess, error)

        fun setNullError(): Response = Response(isSuccess, null)
    }

    companion object {
        private const val TAG = "VerificationCodeApi"
    }
}

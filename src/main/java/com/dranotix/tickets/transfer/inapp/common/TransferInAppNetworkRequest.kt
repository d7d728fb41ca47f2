/*
 * Builds a Volley string request for in-app ticket transfer calls on top of TmxNetworkRequest,
 * adding auth, locale, API-key and device headers and rewriting polling responses. getHeaders
 * builds the computed headers first and applies caller-supplied headers last. parseNetworkResponse
 * lets the base class parse first. When the polling-rate header is present and the body carries no
 * accept status, it replaces the body with a small JSON object holding the polling key and the
 * rate in milliseconds.
 */
package com.dranotix.tickets.transfer.inapp.common

import android.content.Context
import android.text.TextUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import com.dranotix.tickets.transfer.inapp.polling.PollingResponse
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class TransferInAppNetworkRequest(
    private val context: Context,
    url: String,
    onSuccess: (String) -> Unit,
    onError: (Throwable) -> Unit,
    requestBody: String = "",
    httpMethod: Int = Request.Method.GET,
    headers: Map<String, String>? = null
) : TmxNetworkRequest(
    context, httpMethod, url, requestBody, true, true, true,
    { onSuccess(it) }, { onError(it) }
) {
    // Extra headers from the caller, used by getHeaders; null means none are added.
    private val headersExtra: Map<String, String>? = headers

    override fun getHeaders(): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        // The MICROFLEX access token header is sent only when the token is non-empty.
        TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.MICROFLEX).let { accessToken ->
            if (!TextUtils.isEmpty(accessToken)) {
                put("Access-Token-Mfx", accessToken)
            }
        }
        put("Accept", "application/vnd.amgr.v1.2+json")
        put("Accept-Language", LocaleHelper.getAcceptLanguageHeader())
        put("X-API-Key", ConfigManager.getInstance(context).consumerApiKey)
        put("X-Tmx-Client-SDK", "Android v" + CommonUtils.psdkVersionString)
        put("X-Tmx-Device-Id", DeviceIdUtils.getUniqueUserId(context))
        put("Member-Id", UserInfoManager.getInstance(context).memberId)

        // Called on the map being built, after the fixed headers and before the caller headers.
        appendUserAgent(context)

        // Applied last, so a caller header with the same name replaces any value set above.
        headersExtra?.let {
            putAll(it)
        }
    }

    /*
    * The polling endpoint returns the polling rate in a response header
    * instead of in the body of the response.
    *
    * If an accept status is returned, the response is parsed normally.
    *
    * If no accept status is returned, the polling key and the polling rate
    * taken from the header are written into a new response body.
    */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        // The base parse runs first, and its result is returned unchanged unless the polling
        // rewrite below applies.
        val parsedResponse: Response<String>? = super.parseNetworkResponse(response)

        val responseHeaders = response?.headers
        if (response != null && responseHeaders != null) {
            responseHeaders.containsKey("x-tmx-host-transfer-polling-rate-seconds").let {
                if (it) {
                    val parsedPollingResponse = PollingResponse.fromJson(parsedResponse?.result.orEmpty())
                    if (parsedPollingResponse?.acceptTransferStatus == null) {
                        val parsedAcceptInviteResponse = AcceptInviteResponse.fromJson(parsedResponse?.result.orEmpty())
                        parsedAcceptInviteResponse?.let {
                            // Header seconds become milliseconds: "3" gives 3000, and a missing
                            // header value falls back to 5000. A non-numeric value makes toLong
                            // throw NumberFormatException.
                            it.pollingRate = responseHeaders["x-tmx-host-transfer-polling-rate-seconds"]?.toLong()?.times(1000) ?: 5000L
                        }

                        val gson = Gson()
                        val jsonObject = JsonObject()
                        // If the body did not parse as an AcceptInviteResponse, both the key and
                        // the rate end up as JSON null.
                        jsonObject.addProperty("polling_key", parsedAcceptInviteResponse?.pollingKey)
                        // A null rate is added as an explicit JSON null element.
                        jsonObject.add(
                            "polling_rate",
                            parsedAcceptInviteResponse?.pollingRate?.let { rate -> JsonPrimitive(rate) } ?: JsonNull.INSTANCE
                        )

                        // Cache headers still come from the original response; only the body is
                        // replaced.
                        return Response.success(gson.toJson(jsonObject).toString(),
                                HttpHeaderParser.parseCacheHeaders(response))
                    }
                }
            }
        }
        return parsedResponse
    }

    companion object {
        const val defaultFlags = 0
    }
}

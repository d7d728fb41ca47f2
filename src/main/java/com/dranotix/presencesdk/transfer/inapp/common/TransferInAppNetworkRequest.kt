/*
 * A network request for in-app transfer calls that passes the response string or the VolleyError
 * to plain Kotlin callbacks. It also builds its own headers each time they are requested. The
 * headers combine the archtics access token when it is present, fixed Accept and Accept-Language
 * values, the configured consumer API key, the SDK version, a device id, the member id, and a user
 * agent.
 */
package com.dranotix.presencesdk.transfer.inapp.common

import android.content.Context
import android.text.TextUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranotix.presencesdk.common.appendUserAgent
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.DeviceIdUtils

internal class TransferInAppNetworkRequest(
    private val context: Context,
    url: String,
    successCallback: (String) -> Unit,
    errorCallback: (Throwable) -> Unit,
    requestBody: String = "",
    method: Int = Request.Method.GET
) : TmxNetworkRequest(
    context, method, url, requestBody, true, true,
    Response.Listener { response: String -> successCallback(response) },
    Response.ErrorListener {
        // VolleyError is itself a Throwable, so it is handed to the callback unchanged.
        error: VolleyError -> errorCallback(error)
    }
) {

    // Starts from an empty map rather than super.getHeaders(), so only the entries set here are
    // sent.
    override fun getHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        val accessToken =
            TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        // A null or empty token leaves this header out instead of sending a blank value.
        if(!TextUtils.isEmpty(accessToken)) {
            headers["Access-Token-Archtics"] = accessToken
        }
        headers["Accept"] = "application/vnd.amgr.v1.2+json"
        headers["Accept-Language"] = "en-US;q=1.0, fr-CA;q=0.9"
        val consumerApiKey: String =
            ConfigManager.getInstance(context).consumerApiKey
        headers["X-API-Key"] = consumerApiKey
        headers["X-Tmx-Client-SDK"] = "Android v${CommonUtils.psdkVersionString}"
        val uniqueUserId = DeviceIdUtils.getUniqueUserId(context)
        headers["X-Tmx-Device-Id"] = uniqueUserId
        val memberId = UserInfoManager.getInstance(context).memberId

        headers["Member-Id"] = memberId
        // The user agent is added last, into the same map that is returned.
        appendUserAgent(headers, context)
        return headers
    }
}

/*
 * Accepts an invite by sending a PATCH request to the invite's JSON URL, with a body that sets its
 * status to accepted. The callback-based request is turned into a suspend call: success resumes
 * the coroutine with the response string, and failure resumes it with the error, so the caller
 * sees either a return value or an exception.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.remote

import android.content.Context
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AcceptTicketApiImpl(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : AcceptTicketApi {

    /**
     * The inviteId is inserted as-is into the path, giving .../member/invites/<inviteId>.json.
     */
    override suspend fun acceptTicket(inviteId: String): String =
        suspendCoroutine { continuation ->
            val url = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/member/" +
                    "invites/$inviteId.json"

            val gson = Gson()
            // The body serializes to {"status":"accepted"}.
            val obj = JsonObject().apply { addProperty("status", "accepted") }
            val body: String = gson.toJson(obj)

            val tmxVolleyRequest =
                TransferInAppNetworkRequest(
                    context = context,
                    url = url,
                    successCallback = { continuation.resume(it) },
                    errorCallback = { continuation.resumeWithException(it) },
                    requestBody = body,
                    method = Request.Method.PATCH
                )
            // Queuing happens after both callbacks are wired; until the queue calls one of them,
            // the caller stays suspended.
            requestQueue.addNewRequest(tmxVolleyRequest)
        }
}

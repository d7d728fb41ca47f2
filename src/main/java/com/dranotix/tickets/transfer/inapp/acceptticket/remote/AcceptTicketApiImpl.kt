/*
 * Accepts a transfer invite by sending a JSON body with status "accepted" to the member invite
 * endpoint through the shared request queue. The call suspends until the request's callback
 * resumes the coroutine. The event source decides which extra body fields and which access-token
 * header are sent, and how the response body becomes an AcceptInviteResponse. A request error
 * resumes the caller with that exception.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.remote

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.google.gson.Gson
import com.google.gson.JsonObject

class AcceptTicketApiImpl(private val context: Context, private val requestQueue: TmxNetworkRequestQueue): AcceptTicketApi {

    override suspend fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource,
    ) = suspendCoroutine<AcceptInviteResponse> { cont ->
        val acceptTicketInput = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/member/invites/${inviteId}.json"
        val params: JsonObject = JsonObject().apply {
            addProperty("status", "accepted")
            // Only HOST invites add the event and order ids to the body; every source sends the
            // status field.
            if (source == EventSource.HOST) {
                addProperty("event_id", eventId)
                addProperty("order_id", orderId)
            }
        }

        val jsonConverter = Gson()

        val onResponse: (String) -> Unit = { response ->
            when(source)
            {
                EventSource.HOST -> {
                    // A body that fromJson cannot parse becomes an IllegalStateException, so the
                    // caller never receives a null response.
                    AcceptInviteResponse.fromJson(response)?.let { cont.resume(it) }
                        ?: cont.resumeWithException(IllegalStateException("Unable to parse accept invite response"))
                }
                EventSource.ARCHTICS -> {
                    // The ARCHTICS response body is not read; a fixed AcceptInviteResponse is
                    // returned once the request succeeds.
                    cont.resume(AcceptInviteResponse("", 0L))
                }
                else -> {}
            }
        }

        // Both callbacks resume the same continuation, so only one of them may run, and only once;
        // a second resume throws.
        val onErrors = { error: Throwable ->
            cont.resumeWithException(error)
        }

        val headers = mutableMapOf<String, String>()

        when(source)
        {
            EventSource.HOST -> {
                val accessToken = TokenManager.getInstance(context)
                    .getAccessToken(TMLoginApi.BackendName.HOST)
                // A null or blank token is sent as an empty header value, so the header is still
                // present.
                headers["Access-Token-Host"] = if (accessToken.isNullOrBlank()) "" else accessToken
            }

            EventSource.ARCHTICS -> {
                val accessToken = TokenManager.getInstance(context)
                    .getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                headers["Access-Token-Archtics"] = if (accessToken.isNullOrBlank()) "" else accessToken
            }

            else -> {}
        }

        val request = TransferInAppNetworkRequest(context,
            acceptTicketInput,
            onResponse,
            onErrors,
            jsonConverter.toJson(params),
            7,
            headers)

        // The coroutine stays suspended until the queue runs onResponse or onErrors for this
        // request.
        requestQueue.addNewRequest(request)
    }
}

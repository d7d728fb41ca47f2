/*
 * Fetches the details of one event in a transfer invite and returns them as an
 * EventDetailsDataModel. The suspend function builds the request URL from the invite and event ids
 * and adds an access-token header chosen by the event source. It enqueues a callback-based request
 * and suspends until the request reports back. On success, the body is parsed and mapped to the
 * model; on error, the exception is rethrown to the caller.
 */
package com.dranotix.tickets.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EventDetailsApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : EventDetailsRemote {

    override suspend fun fetchEventDetails(
        eventId: String,
        inviteId: String,
        source: EventSource
    ): EventDetailsDataModel {
        // The coroutine stays suspended until one of the request callbacks resumes it, and
        // suspendCoroutine throws if it is resumed more than once.
        return suspendCoroutine { cont ->
            val requestUrl = StringBuilder()
                .append(TmxGlobalConstants.TMX_BASE_URL)
                .append(TmxGlobalConstants.TMX_URL_CONFIG)
                .append("/member/invites/")
                .append(inviteId)
                .append("/events/")
                .append(eventId)
                .append(".json")
                .toString()

            val headers = mutableMapOf<String, String>()
            // The source decides which backend token is read and under which header name it is
            // sent.
            val tokenManager = TokenManager.getInstance(context)
            when (source) {
                EventSource.ARCHTICS -> {
                    // A null or blank token adds no header, so the request is still sent, just
                    // without a token.
                    tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)?.takeIf { it.isNotBlank() }?.let {
                        headers["Access-Token-Archtics"] = it
                    }
                }

                EventSource.HOST -> {
                    tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)?.takeIf { it.isNotBlank() }?.let {
                        headers["Access-Token-Host"] = it
                    }
                }

                else -> {
                    // Other sources send no access token header
                }
            }

            // Parsing runs inside onSuccess, and a JSON or mapping failure reaches the caller as
            // an exception through the continuation.
            val networkRequest = TransferInAppNetworkRequest(
                context = context,
                url = requestUrl,
                onSuccess = { response ->
                    cont.resumeWith(runCatching { response.eventDetailsFromJson().mapToData(context) })
                },
                onError = { cont.resumeWithException(it) },
                headers = headers
            )

            // This only enqueues the request; the result arrives later through onSuccess or
            // onError.
            requestQueue.addNewRequest(networkRequest)
        }
    }
}

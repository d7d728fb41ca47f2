/*
 * Wraps the callback-based request queue in a suspending call that fetches one invite's polling
 * status. It builds the status URL from the polling key, adds an access-token header chosen by
 * event source, queues the request and resumes the coroutine from whichever callback fires. The
 * response it returns carries the caller's polling rate and invite id.
 */
package com.dranotix.tickets.transfer.inapp.polling

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PollingApiImpl(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : PollingApi {
    private val baseUrl: String =
        TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG

    override suspend fun getPollingStatus(pollingKey: String, pollingRate: Long, inviteId: String, source: EventSource?): PollingResponse = suspendCoroutine { cont ->
        val url = buildString {
            append(baseUrl)
            append("/member/invites/accept/")
            append(pollingKey)
            append(".json")
        }

        val headers = mutableMapOf<String, String>()
        val tokenManager = TokenManager.getInstance(context)
        // Only HOST and ARCHTICS add a header. A null or other source sends none, and a blank
        // token is sent as an empty value.
        when (source) {
            EventSource.HOST -> headers.put(
                "Access-Token-Host",
                tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
                    .takeUnless { it.isNullOrBlank() }.orEmpty()
            )
            EventSource.ARCHTICS -> headers.put(
                "Access-Token-Archtics",
                tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                    .takeUnless { it.isNullOrBlank() }.orEmpty()
            )
            else -> {}
        }

        // The coroutine must be resumed exactly once: a parsed reply resumes with a value, while
        // an unparsable reply or a network error resumes with an exception.
        val request = TransferInAppNetworkRequest(
            context = context,
            url = url,
            headers = headers,
            onSuccess = { response: String ->
                PollingResponse.fromJson(response)
                    ?.copy(pollingRate = pollingRate, inviteId = inviteId)
                    ?.let { cont.resume(it) }
                    ?: cont.resumeWithException(IllegalStateException("Unable to parse polling response"))
            },
            onError = { error: Throwable ->
                cont.resumeWithException(error)
            }
        )

        requestQueue.addNewRequest(request)
    }
}

/*
 * Fetches the member's invites as a suspending call. It builds the invites URL, adds any access
 * tokens it has as headers, and queues a tagged request. The request's callbacks then end the
 * suspended coroutine: a good response body is parsed from JSON and mapped to data models before
 * the coroutine resumes. A network error, or any error thrown while parsing or mapping, cancels
 * the coroutine with that error.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.api

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.tickets.transfer.inapp.invites.remote.mapper.mapToData
import com.dranotix.tickets.transfer.inapp.invites.remote.model.invitesResponsefromJson
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InvitesApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : InvitesRemote {

    override suspend fun fetchInvites(): List<InvitesDataModel> {
        return suspendCancellableCoroutine { continuation ->
            val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + INVITES_ENDPOINT
            val onSuccess: (String) -> Unit = { response: String ->
                try {
                    // Skips parsing and resuming when the coroutine has already finished, for
                    // example because the caller was cancelled first.
                    if (!continuation.isCompleted) {
                        val inviteResponse = response.invitesResponsefromJson()
                        val invitesData = inviteResponse.mapToData()
                        continuation.resume(invitesData)
                    }
                } catch (error: Throwable) {
                    // Failures here, such as an invite with an empty events list in the mapper,
                    // reach the caller as a cancellation carrying that error instead of a result.
                    continuation.cancel(error)
                }
            }
            val onError: (Throwable) -> Unit = { error ->
                continuation.cancel(error)
            }
            // A token is added only when it is present and not blank, so a missing login sends no
            // header rather than an empty one; with neither token the header map stays empty.
            val headers = mutableMapOf<String, String>().apply {
                val tokenManager: TokenManager = TokenManager.getInstance(context)
                tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)?.takeIf {
                    !it.isBlank()
                }?.let {
                    this[ARCHITCS_TOKEN] = it
                }
                tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)?.takeIf {
                    !it.isBlank()
                }?.let {
                    this[HOST_TOKEN] = it
                }
            }
            val request = TransferInAppNetworkRequest(
                context,
                url,
                onSuccess,
                onError,
                headers = headers
            ).apply {
                tag = RequestTag.LOAD_INVITES
            }
            // This only enqueues the request; the coroutine stays suspended until onSuccess or
            // onError runs.
            requestQueue.addNewRequest(request)
        }
    }

    companion object {
        private const val INVITES_ENDPOINT = "/member/invites.json"
        private const val ARCHITCS_TOKEN = "Access-Token-Archtics"
        private const val HOST_TOKEN = "Access-Token-Host"
    }
}

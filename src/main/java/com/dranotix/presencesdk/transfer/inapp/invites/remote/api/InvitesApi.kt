/*
 * Turns the callback-based invites request into a suspend call that returns the invites as data
 * models. fetchInvites builds the URL, queues a TransferInAppNetworkRequest tagged LOAD_INVITES
 * and suspends. The success callback parses the JSON, maps it and resumes the caller with the
 * list. The error callback, or any failure while parsing or mapping, cancels the continuation with
 * that throwable.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.remote.api

import android.content.Context
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.RequestTag
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.remote.mapper.mapToData
import com.dranotix.presencesdk.transfer.inapp.invites.remote.model.invitesResponsefromJson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InvitesApi(private val context: Context,
                          private val requestQueue: TmxNetworkRequestQueue) : InvitesRemote {

    /**
     * Errors are passed on by cancelling, so the suspended fetchInvites call ends with this
     * throwable as its cause instead of returning a list.
     */
    private fun processBackendError(continuation: CancellableContinuation<List<InvitesDataModel>>,
                                    error: Throwable) {
        continuation.cancel(error)
    }

    /**
     * Parsing and mapping both run inside the try, so malformed JSON or an invite with an empty
     * events list cancels the caller instead of throwing inside the network callback.
     */
    private fun processBackendResponse(continuation: CancellableContinuation<List<InvitesDataModel>>, response: String) {
        try {
            val data = response.invitesResponsefromJson().mapToData()
            continuation.resume(data)
        } catch (e: Throwable) {
            continuation.cancel(e)
        }
    }

    /**
     * The request is only queued here, so the coroutine stays suspended until one of the two
     * callbacks fires.
     */
    override suspend fun fetchInvites(): List<InvitesDataModel> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/invites.json"

            TransferInAppNetworkRequest(
                    context,
                    url,
                    { response -> processBackendResponse(cancellableContinuation, response) },
                    { error -> processBackendError(cancellableContinuation, error) }).apply {
                // The tag is set before the request is queued, so the queue already sees
                // LOAD_INVITES when the request is added.
                tag = RequestTag.LOAD_INVITES
                requestQueue.addNewRequest(this)
            }
        }
    }
}

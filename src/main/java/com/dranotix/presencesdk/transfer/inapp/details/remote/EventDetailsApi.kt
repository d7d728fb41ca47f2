/*
 * Fetches one event's details over the network by turning a callback-based request queue into a
 * suspending call. The success callback parses the JSON body and maps it to the data model, then
 * resumes the caller with the result. The error callback resumes the caller with the thrown error
 * instead.
 */
package com.dranotix.presencesdk.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class EventDetailsApi constructor(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : EventDetailsRemote {

    /**
     * For eventId 123, the URL is the base URL, then the config segment, then
     * /events/eventDetails/123.json. runCatching wraps parse or mapping failures, so they reach
     * the caller as exceptions, just like network errors.
     */
    override suspend fun fetchEventDetails(eventId: String): EventDetailsDataModel =
        suspendCoroutine { continuation ->
            val tmTokenUrl: String = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
                "/events/eventDetails/" + eventId + ".json"

            val traceRequest = TransferInAppNetworkRequest(
                context,
                tmTokenUrl,
                { response: String ->
                    continuation.resumeWith(runCatching { response.eventDetailsFromJson().mapToData(context) })
                },
                { error: Throwable ->
                    continuation.resumeWithException(error)
                }
            )

            requestQueue.addNewRequest(traceRequest)
        }
}

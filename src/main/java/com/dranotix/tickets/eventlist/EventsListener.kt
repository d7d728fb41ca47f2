/*
 * Handles the result of the event-list request for EventsViewModel. On success, the response goes
 * to the model, the update time is logged, and the parsed events are handed on. On failure, a 401
 * ends the session; otherwise an error banner is shown, any alert messages are processed, and
 * events stored in a local file are used instead. Apart from the 401 and empty-error exits, both
 * paths end with onFinishedLoading on the model's event info list.
 */
package com.dranotix.tickets.eventlist

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.launch
import com.google.gson.GsonBuilder

/**
 * This class is responsible to listen to TmxNetworkRequest. It will listen for success and error event
 * from TmxNetworkRequest and act accordingly.
 *
 * @param model  its a [EventsViewModel].
 * @param helper its a [NetworkHelper] instance.
 */
class EventsListener(
    private val model: EventsViewModel,
    private val helper: EventsViewModel.NetworkHelper
) : TmxNetworkRequestListener {

    override fun onResponse(response: String?) {
        Log.d(TAG, "onResponse() called with: response = [$response]")
        val eventListModel = model.eventListModel
        // This runs before eventInfoList is read below, while logLastUpdate is only launched and
        // may finish after this method returns.
        eventListModel.onResponse(response)
        model.viewModelScope.launch {
            model.logLastUpdate()
        }
        helper.sendEventsToPresenceOrderDelegate(helper.getEventsByResponse(response!!))
        helper.onFinishedLoading(model.eventListModel.eventInfoList)
    }

    override fun onError(statusCode: Int, error: String?) {
        Log.d(TAG, "onError() called with: statusCode = [$statusCode], error = [$error]")

        // A 401 only triggers onExpiredSession, with no banner, no stored-data fallback and no
        // onFinishedLoading call.
        if (statusCode == STATUS_UNAUTHORIZED) {
            helper.onExpiredSession()
            return
        }

        model.showErrorBanner(
            ErrorBannerHelper.ErrorType.ERROR_BANNER_GET_EVENTS_FAILED,
            statusCode
        )

        // A -1 status with a null or empty error body is reported as a network error and returns
        // early, which skips the alert parsing, the stored-data fallback and onFinishedLoading.
        if (statusCode == EMPTY_RESPONSE_ERROR && TextUtils.isEmpty(error)) {
            Log.d(TAG, "Volley reports an empty error")
            model.viewModelScope.launch {
                model.reportNetworkError()
            }
            return
        }
        var responseBody: TmxEventListErrorResponseBody? = null
        // A parse failure is only logged, so responseBody stays null and the alert step below is
        // skipped.
        try {
            val gson = GsonBuilder().create()
            responseBody = gson.fromJson(error, TmxEventListErrorResponseBody::class.java)
        } catch (ex: Exception) {
            Log.e(
                TmxEventListErrorResponseBody::class.java.name,
                "Exception parsing error response:$error"
            )
        }

        if (responseBody != null) {
            val alertMessages = responseBody.alertMessages
            model.viewModelScope.launch {
                model.processAlertMessages(alertMessages)
            }
        }


        // Populate the last known event list (may be old)
        val fileStorage = model.eventDataStorage
        // The last saved events keep the list populated after a failed request; when nothing is
        // stored, a network failure is reported instead.
        val storedEvents = fileStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME)

        if (storedEvents != null) {
            model.eventListModel.populateEventInfoList(storedEvents)
            helper.sendEventsToPresenceOrderDelegate(storedEvents)
        } else {
            model.viewModelScope.launch {
                model.reportNetworkFailure()
            }
        }

        helper.onFinishedLoading(model.eventListModel.eventInfoList)
    }

    companion object {
        private val TAG = "EventsViewModel"
        private val STATUS_UNAUTHORIZED = 401
        private val EMPTY_RESPONSE_ERROR = -1
    }
}

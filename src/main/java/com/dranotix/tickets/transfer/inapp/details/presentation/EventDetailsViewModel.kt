/*
 * Runs ticket acceptance and exposes its progress as screen state. acceptTicket collects the
 * AcceptTicket flow on a background coroutine through a private collector. The collector maps each
 * result to an EventDetailsScreenState and posts it to the LiveData read through eventDetails.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EventDetailsViewModel(
    private val acceptTicketUseCase: AcceptTicket,
    subscribeAcceptTicket: SubscribeAcceptTicket
) : ViewModel() {

    /**
     * Has no value until the first result is posted, and only the collector writes to it.
     */
    private val _eventDetails = MutableLiveData<EventDetailsScreenState>()
    val eventDetails: LiveData<EventDetailsScreenState>
        get() = _eventDetails

    fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): Job {
        // NonCancellable keeps the collection running even after viewModelScope is cancelled, and
        // IO keeps it off the main thread; the returned Job lets callers follow it.
        return viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            acceptTicketUseCase(inviteId, eventId, orderId, source)
                .collect(AcceptTicketResultCollector(this@EventDetailsViewModel, inviteId))
        }
    }

    /**
     * [FlowCollector] that maps each [AcceptTicketResult] to an [EventDetailsScreenState]
     */
    private class AcceptTicketResultCollector(
        private val model: EventDetailsViewModel,
        private val inviteId: String
    ) : FlowCollector<AcceptTicketResult> {
        override suspend fun emit(value: AcceptTicketResult) {
            // postValue is required because this runs off the main thread. Values posted faster
            // than the main thread handles them collapse, so observers may see Accepted without
            // first seeing Loading. Any other result type posts nothing.
            when (value) {
                is AcceptTicketResult.Error ->
                    model._eventDetails.postValue(
                        EventDetailsScreenState.Error(value.errorMsg, inviteId))
                AcceptTicketResult.Loading ->
                    model._eventDetails.postValue(EventDetailsScreenState.Loading)
                AcceptTicketResult.Success ->
                    model._eventDetails.postValue(
                        EventDetailsScreenState.Accepted)
                else -> Unit
            }
        }
    }
}

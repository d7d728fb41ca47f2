/*
 * Holds one screen's ticket-fetch result and exposes it read-only through `tickets`.
 * `fetchTickets` runs the injected fetcher in the view model's coroutine scope and publishes the
 * `Either` it returns. `deleteTempFiles` removes two serialized ticket stores on the IO
 * dispatcher. `Factory` hands back one prebuilt instance, so the provider never constructs this
 * class itself.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketsContainerViewModel(
    private val ticketsFetcher: TicketsFetcher,
    private val ticketsTempFilesDeleter: FileDeleter
) : ViewModel() {

    // field to hold tickets liveData
    private val ticketsResult =
        MutableLiveData<Either<String, TicketsFetcher.Response>>()

    /**
     * factory that always hands out the given view model
     */
    class Factory(
        val viewModel: TicketsContainerViewModel
    ) : ViewModelProvider.Factory {
        // The cast is unchecked, so callers must only request this view model's class; any other
        // class fails with a ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }


    /**
     * `withContext` suspends until both child launches finish, so the two deletions run
     * concurrently but the call returns only after both are done.
     */
    suspend fun deleteTempFiles() = withContext(Dispatchers.IO) {
        launch {
            ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_resell_flow.ser")
        }
        launch {
            ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_send_flow.ser")
        }
    }

    /**
     * fetches tickets of the event and publishes the result
     */
    fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean) {
        viewModelScope.launch {
            // `viewModelScope` runs on the main dispatcher, so assigning `value` directly is
            // allowed. If this is called twice, the fetch that completes last overwrites the
            // earlier result.
            ticketsResult.value = ticketsFetcher.fetchTickets(
                eventInfo = eventInfo,
                isNfcSupported = isNfcSupported
            )
        }
    }

    /**
     * getting tickets
     */
    val tickets: LiveData<Either<String, TicketsFetcher.Response>>
        get() = ticketsResult
}

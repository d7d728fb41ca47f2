/*
 * Holds the ticket result for an event in LiveData and clears cached ticket files. Fetching runs
 * in viewModelScope and publishes whatever Either the fetcher returns, so observers see either an
 * error String or a Response.
 */
package com.dranotix.presencesdk.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketsContainerViewModel(
    private val ticketsFetcher: TicketsFetcher,
    private val ticketsTempFilesDeleter: FileDeleter
) : ViewModel() {

    private val mutableTickets = MutableLiveData<Either<String, TicketsFetcher.Response>>()
    val tickets: LiveData<Either<String, TicketsFetcher.Response>> = mutableTickets

    /**
     * Returns the one instance it was built with for any requested class, so it should only be
     * asked for TicketsContainerViewModel.
     */
    class Factory(private val viewModel: TicketsContainerViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }

    // Removes the serialized ticket caches concurrently; returns the job of the last deletion.
    suspend fun deleteTempFiles() = withContext(Dispatchers.IO) {
        // withContext returns only after all three launches finish, so every deletion is done when
        // the caller resumes.
        launch {
            ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_for_barcode_view.ser")
        }
        launch {
            ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_resell_flow.ser")
        }
        launch {
            ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_send_flow.ser")
        }
    }

    fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean) {
        viewModelScope.launch {
            val fetchedTickets = ticketsFetcher.fetchTickets(eventInfo, isNfcSupported)
            // viewModelScope runs on the main thread, so setting value directly is allowed. If
            // calls overlap, the last one to finish decides the published value.
            mutableTickets.value = fetchedTickets
        }
    }
}

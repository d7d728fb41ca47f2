/*
 * Runs one delayed fetch of a transfer's polling status and publishes the result through LiveData
 * for observers. Each startPolling call launches a single coroutine in viewModelScope that waits,
 * asks the repository, and then either posts the response or marks the invite failed. It does not
 * repeat on its own, so each further poll needs another call. The Factory hands back one prepared
 * instance, so the repository can be supplied from outside.
 */
package com.dranotix.tickets.transfer.inapp.polling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PollingViewModel(
    private val repository: PollingRepository
) : ViewModel() {
    private val pollingResponse = MutableLiveData<PollingResponse>()
    val response: LiveData<PollingResponse>
        get() = pollingResponse

    fun startPolling(
        pollingKey: String,
        pollingRate: Long = PollingResponse.DEFAULT_POLLING_RATE.toLong(),
        inviteId: String,
        source: EventSource
    ) {
        // Waits one polling interval, then fetches the status; any failure other than
        // cancellation marks the invite as failed.
        viewModelScope.launch {
            delay(pollingRate)
            kotlin.runCatching {
                pollingResponse.value =
                    repository.getPollingStatus(pollingKey, pollingRate, inviteId, source)
            }.onFailure {
                // Rethrowing keeps cancellation, such as when viewModelScope is cancelled on
                // clearing, from being recorded as a failed invite.
                if (it is CancellationException) throw it
                AcceptTicketHelper.setInviteFailed(inviteId)
            }
        }
    }

    class Factory(private val viewModel: PollingViewModel) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}

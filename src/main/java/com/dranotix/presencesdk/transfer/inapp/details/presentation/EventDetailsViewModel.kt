/*
 * Turns the result flow of the accept-ticket use case into screen states that the UI observes
 * through LiveData. Each call to acceptTicket launches a coroutine in viewModelScope, which is
 * cancelled when the view model is cleared. Each Loading, Success or Error result is mapped to
 * exactly one screen state.
 */
package com.dranotix.presencesdk.transfer.inapp.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class EventDetailsViewModel(
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket
) : ViewModel() {

    /**
     * Kept private so that only this class writes states, while observers get the read-only
     * eventDetails.
     */
    private val _eventDetails = MutableLiveData<EventDetailsScreenState>()
    val eventDetails: LiveData<EventDetailsScreenState> = _eventDetails

    /**
     * Repeated calls start independent collections whose posts can interleave. postValue delivers
     * on the main thread, and if several values are posted before delivery, observers see only the
     * last.
     */
    fun acceptTicket(inviteId: String) = viewModelScope.launch(Dispatchers.Default + Dispatchers.Main) {
        acceptTicketUseCase.invoke(inviteId).collect {
            when (it) {
                AcceptTicketResult.Loading -> {
                    _eventDetails.postValue(EventDetailsScreenState.Loading)
                }
                AcceptTicketResult.Success -> {
                    _eventDetails.postValue(EventDetailsScreenState.Accepted)
                }
                is AcceptTicketResult.Error -> {
                    _eventDetails.postValue(EventDetailsScreenState.Error(it.errorMsg))
                }
            }
        }
    }
}

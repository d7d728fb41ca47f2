/*
 * Builds the details view model with its two use cases for a ViewModelProvider.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket

class EventDetailsViewModelProviderFactory(
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so a request for any other class fails
        // only where the caller uses the result.
        return EventDetailsViewModel(acceptTicketUseCase, subscribeAcceptTicket) as T
    }
}

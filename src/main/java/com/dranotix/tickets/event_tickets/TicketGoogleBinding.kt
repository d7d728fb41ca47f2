/*
 * A process-wide singleton holds a replaceable handler. By default, sendTicketId posts an id to
 * LiveData that observers of ticketId receive on the main thread.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object TicketGoogleBinding {

    /**
     * Observers of the old handler's ticketId get no ids sent after this is replaced.
     */
    var handler: HandleTicket = DefaultHandleTicket()

    interface HandleTicket {

        val ticketId: LiveData<String>

        fun sendTicketId(ticketId: String)
    }

    class DefaultHandleTicket : HandleTicket {

        private val ticketIdSubject: MutableLiveData<String> = MutableLiveData()

        override val ticketId: LiveData<String>
            get() = ticketIdSubject

        override fun sendTicketId(ticketId: String) {
            // postValue may be called from any thread; if several ids are posted before the main
            // thread runs, only the last is delivered.
            ticketIdSubject.postValue(ticketId)
        }
    }
}

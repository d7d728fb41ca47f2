package com.dranotix.tickets.event_tickets

import n5.ObservableValue
import n5.ShootoutScores

object TicketGoogleBinding {

    /**
     * Mutable so another HandleTicket can replace the default; every reader shares this single
     * instance.
     */
    var handler: HandleTicket = DefaultHandleTicket()

    interface HandleTicket {

        val ticketId: ObservableValue<String>

        fun sendTicketId(ticketId: String)
    }

    class DefaultHandleTicket : HandleTicket {

        private val ticketIdSubject: ShootoutScores<String> = ShootoutScores()

        override val ticketId: ObservableValue<String>
            get() = ticketIdSubject

        /**
         * Each id sent is published to whoever observes ticketId.
         */
        override fun sendTicketId(ticketId: String) {
            ticketIdSubject.publish(ticketId)
        }
    }
}

/*
 * Collects an event, an order id and a listener, assembled step by step through the nested
 * Builder.
 */
package com.dranotix.tickets

import com.dranotix.presencesdk.EventTicketsListener
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * The constructor is private, so instances come only from Builder.build(), though each property
 * stays mutable afterwards.
 */
class EventTicketsConfiguration private constructor(
        var psdkEvent: TmxEventListResponseBody.TmEvent?,
        var orderId: String?,
        var eventTicketsListener: EventTicketsListener?
) {
    data class Builder(
            var psdkEvent: TmxEventListResponseBody.TmEvent? = null,
            var orderId: String? = null,
            var eventTicketsListener: EventTicketsListener? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls chain.
         */
        fun psdkEvent(psdkEvent: TmxEventListResponseBody.TmEvent) = apply { this.psdkEvent = psdkEvent }
        fun orderId(orderId: String) = apply { this.orderId = orderId }
        fun eventTicketsListener(eventTicketsListener: EventTicketsListener) = apply { this.eventTicketsListener = eventTicketsListener }
        /**
         * Nothing is checked here, so any field never set stays null.
         */
        fun build() = EventTicketsConfiguration(psdkEvent, orderId, eventTicketsListener)
    }
}

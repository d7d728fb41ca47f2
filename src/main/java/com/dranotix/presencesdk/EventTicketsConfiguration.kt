/*
 * Holds the event, order id and listener for one ticket fetch. The constructor is private, so
 * instances come only from Builder, whose chained setters fill the fields that build() copies in.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.eventlist.PSDKEvent

class EventTicketsConfiguration private constructor(var psdkEvent: PSDKEvent?, var orderId: String?, var eventTicketsListener: EventTicketsListener?) {

    data class Builder(var psdkEvent: PSDKEvent? = null, var orderId: String? = null, var eventTicketsListener: EventTicketsListener? = null) {

        fun psdkEvent(psdkEvent: PSDKEvent) = apply { this.psdkEvent = psdkEvent }
        fun orderId(orderId: String) = apply { this.orderId = orderId }
        fun eventTicketsListener(eventTicketsListener: EventTicketsListener) = apply { this.eventTicketsListener = eventTicketsListener }
        /**
         * Any setter that is not called leaves its field null, so build() never fails on missing
         * input.
         */
        fun build() = EventTicketsConfiguration(psdkEvent, orderId, eventTicketsListener)
    }
}

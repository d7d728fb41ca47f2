/*
 * Declares the suspending contract for adding extra info to an event's ticket response, given the
 * event info and order ids, yielding an error string or the result paired with an order id.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoWithOrderId

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

interface AdditionalInfoFetcherInterface {
    suspend fun fetchAdditionalInfo(
        body: TmxEventTicketsResponseBody,
        info: TmxEventListModel.EventInfo,
        orderIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId>
}

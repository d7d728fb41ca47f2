package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

/**
 * Both implementations return an error unchanged and, on success, pair the built info with an
 * order id.
 */
interface AdditionalInfoFetcherInterface {
    suspend fun fetchAdditionalInfo(
        body: TmxEventTicketsResponseBody,
        info: TmxEventListModel.EventInfo,
        orderIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId>
}

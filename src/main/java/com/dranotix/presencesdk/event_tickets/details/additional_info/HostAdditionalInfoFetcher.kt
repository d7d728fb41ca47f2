/*
 * Performs the same repository fetch and builder step as ArchticsAdditionalInfoFetcher, but also
 * picks an order id for the result from the event info. Repository errors pass through as
 * Either.Error; on success the built response body is returned with that id.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoResponseBody
import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoWithOrderId
import com.dranotix.tickets.event_tickets.details.additional_info.EventTicketsAdditionalInfo

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.util.Either

class HostAdditionalInfoFetcher(
    private val additionalInfoRepository: AdditionalInfoRepository
) : AdditionalInfoFetcherInterface {

    override suspend fun fetchAdditionalInfo(
        body: TmxEventTicketsResponseBody,
        info: TmxEventListModel.EventInfo,
        orderIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId> {
        // Order id trace: with mHostOrders whose first entry has mOrderId "H1", the id is "H1"; a
        // null or empty list, or a null first id, falls back to mHostEventId, and if that is null
        // too the id is "". The given orderIds go to the repository as price codes.
        return additionalInfoRepository
            .fetch(info, orderIds)
            .wrap(
                { Either.Error(it) },
                { priceCodes: List<AdditionalInfoResponseBody> ->
                    val eventTicketsAdditionalInfo = EventTicketsAdditionalInfo
                        .Builder(body)
                        .setPriceCodes(priceCodes)
                        .build()

                    // first host order's id, else the host event id
                    Either.Data(
                        AdditionalInfoWithOrderId(
                            eventTicketsAdditionalInfo.responseBody,
                            (info.mHostOrders?.takeIf(MutableList<TmxEventListResponseBody.HostOrder>::isNotEmpty)
                                ?.get(0)?.mOrderId
                                ?: info.mHostEventId) ?: ""
                        )
                    )
                }
            ) as Either<String, AdditionalInfoWithOrderId>
    }
}

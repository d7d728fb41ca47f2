/*
 * Fetches additional info by passing the given order ids to the repository as its price-code list,
 * then applying the returned bodies to the ticket response through EventTicketsAdditionalInfo's
 * builder. A repository error passes through unchanged as Either.Error; a success becomes
 * Either.Data holding the built response body.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoResponseBody
import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoWithOrderId
import com.dranotix.tickets.event_tickets.details.additional_info.EventTicketsAdditionalInfo

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

class ArchticsAdditionalInfoFetcher(
    private val additionalInfoRepository: AdditionalInfoRepository
) : AdditionalInfoFetcherInterface {

    override suspend fun fetchAdditionalInfo(
        body: TmxEventTicketsResponseBody,
        info: TmxEventListModel.EventInfo,
        orderIds: List<String>
    ): Either<String, AdditionalInfoWithOrderId> {
        // wrap takes the error handler first and the data handler second; its result is cast back
        // to the declared Either type.
        return additionalInfoRepository
            .fetch(info, orderIds)
            .wrap(
                { Either.Error(it) },
                { priceCodes: List<AdditionalInfoResponseBody> ->
                    val eventTicketsAdditionalInfo = EventTicketsAdditionalInfo
                        .Builder(body)
                        .setPriceCodes(priceCodes)
                        .build()

                    // The order id here is always "".
                    Either.Data(AdditionalInfoWithOrderId(eventTicketsAdditionalInfo.responseBody, ""))
                }
            ) as Either<String, AdditionalInfoWithOrderId>
    }
}

/*
 * Declares a suspending fetch of additional-info response bodies for an event and a list of price
 * codes, returning an error string or that list.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.tickets.event_tickets.details.additional_info.AdditionalInfoResponseBody

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either

interface AdditionalInfoRepository {
    suspend fun fetch(info: TmxEventListModel.EventInfo, priceCodes: List<String>): Either<String, List<AdditionalInfoResponseBody>>
}

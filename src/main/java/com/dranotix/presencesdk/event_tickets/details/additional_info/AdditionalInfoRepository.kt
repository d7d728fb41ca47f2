package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either

interface AdditionalInfoRepository {
    /**
     * A failure comes back as an error string instead of being thrown.
     */
    suspend fun fetch(info: TmxEventListModel.EventInfo, priceCodes: List<String>): Either<String, List<AdditionalInfoResponseBody>>
}

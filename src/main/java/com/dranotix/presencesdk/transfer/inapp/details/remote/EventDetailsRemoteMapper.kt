/*
 * Converts one raw event from the event-list response into the details data model. The event is
 * first wrapped in EventInfo, and its fields are then copied across.
 */
package com.dranotix.presencesdk.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody
import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.presencesdk.util.DateUtil

internal fun TmxEventListResponseBody.TmEvent.mapToData(context: Context): EventDetailsDataModel =
    TmxEventListModel.EventInfo(this).let {
        // Only the event date is transformed, being formatted using the context. The arguments
        // must stay in the order of the model's constructor.
        EventDetailsDataModel(
            it.mEventName,
            it.mEventImageLink,
            it.mStreamingEvent,
            it.mTicketCount,
            it.mTransferCount,
            it.mTransferCompleteCount,
            it.mResaleCount,
            it.mResaleSoldCount,
            DateUtil.getFormattedDate(context, it.mEventDate),
            it.mEventVenue,
        )
    }

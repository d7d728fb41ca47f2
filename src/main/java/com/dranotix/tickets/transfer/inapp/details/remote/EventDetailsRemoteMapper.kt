package com.dranotix.tickets.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemoteModel
import com.dranotix.tickets.util.DateUtil

/**
 * Copies the response fields in constructor order; the date is formatted with the context's
 * settings and also kept as the raw EventDate.
 */
internal fun EventDetailsRemoteModel.mapToData(context: Context): EventDetailsDataModel =
    EventDetailsDataModel(
        name,
        eventImage?.eventImageUrl,
        streamingEvent,
        ticketCount,
        transferCount,
        transferCompleteCount,
        transferSentCount,
        resaleCount,
        resaleSoldCount,
        DateUtil.getFormattedDate(context, eventDate),
        venue?.venueName,
        tickets,
        eventDate
    )

/*
 * Copies event fields onto each ticket and recomputes the event's resale and transfer counters
 * from the ticket statuses. map first zeroes the counters, then, for each ticket, copies the event
 * fields and applies the posting and transfer rules. Both the tickets and eventInfo are mutated in
 * place, so the counters reflect only the list passed to the latest call.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo

class EventTicketMapper{

    /**
     * "POSTED" and "PENDING POSTED" count as one listed resale. "SOLD" raises both the sold count
     * and the resale total. Any other status changes nothing.
     */
    private fun computePostingStatus(
        eventInfo: EventInfo,
        ticket: EventTicket
    ) {
        when (ticket.mPostingStatus) {
            "POSTED", "PENDING POSTED" -> {
                ticket.mResaleListedCount = 1
                eventInfo.mResaleCount++
            }
            "SOLD" -> {
                ticket.mResaleSoldCount = 1
                eventInfo.mResaleSoldCount++
                eventInfo.mResaleCount++
            }
        }
    }

    private fun computeTransferStatus(
        eventInfo: EventInfo,
        ticket: EventTicket
    ) {
        when (ticket.mTransferStatus) {
            "TRANSFER PENDING" -> eventInfo.mTransferCount += maxOf(ticket.mTransferSentCount, 1)
            "TRANSFER COMPLETE" -> {
                // A completed transfer counts as one claimed ticket. It raises both the completed
                // count and the transfer total.
                ticket.mTransferClaimedCount = 1
                eventInfo.mTransferCompleteCount++
                eventInfo.mTransferCount++
            }
        }
    }

    private fun resetEventInfoCounts(
        eventInfo: EventInfo
    ) {
        eventInfo.mResaleCount = 0
        eventInfo.mResaleSoldCount = 0
        eventInfo.mTransferCount = 0
        eventInfo.mTransferCompleteCount = 0
    }

    fun map(
        tickets: List<EventTicket>,
        eventInfo: EventInfo,
        eventDescription: String
    ) {
        // Resetting first stops repeated calls on the same eventInfo from adding to earlier
        // totals.
        resetEventInfoCounts(eventInfo)

        tickets.forEach { ticket ->
            ticket.mEventId = eventInfo.mEventId
            ticket.mEventName = eventInfo.mEventName
            ticket.mEventDescription = eventDescription
            ticket.mEventImageLink = eventInfo.mEventImageLink
            ticket.mIsPastEvent = eventInfo.mIsPastEvent
            ticket.mArtistId = eventInfo.mArtistId
            ticket.mArtistName = eventInfo.mArtistName
            ticket.mEventDate = eventInfo.mEventDate
            ticket.mVenue = eventInfo.mEventVenue
            ticket.mVenueDetails = eventInfo.mEventVenueDetails
            ticket.mIsF2FExchangeEnabled = eventInfo.mF2FExchangeEnabled
            ticket.mStreamingEvent = eventInfo.mStreamingEvent
            ticket.mPromoterBranding = eventInfo.mPromoterBranding
            ticket.mUseTmtt = eventInfo.mUseTmtt
            // The posting and transfer rules are independent, so one ticket can raise both resale
            // and transfer counters.
            computePostingStatus(eventInfo, ticket)
            computeTransferStatus(eventInfo, ticket)
        }
    }

}

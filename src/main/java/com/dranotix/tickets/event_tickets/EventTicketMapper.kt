/*
 * Copies event-level details onto each ticket of an event and adds up the event's resale and
 * transfer counts. When the device is online, the event's counters are zeroed first, so the totals
 * come only from this ticket list. Offline, counts are added to whatever the event already held.
 * Each ticket also gets its own listed, sold or claimed flag set to 1.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.network.TmxNetworkUtil

class EventTicketMapper {
    fun map(
        tickets: List<TmxEventTicketsResponseBody.EventTicket>,
        eventInfo: TmxEventListModel.EventInfo,
        eventDescription: String
    ) {
        // Because counters are reset only when online, calling this twice offline with the same
        // list doubles the event totals, while online calls give the same totals each time.
        if (TmxNetworkUtil.isDeviceConnected) {
            eventInfo.apply {
                mResaleCount = 0
                mResaleSoldCount = 0
                mTransferCount = 0
                mTransferCompleteCount = 0
                mTransferSentCount = 0
            }
        }
        tickets.forEach {
            it.apply {
                mEventId = eventInfo.mEventId
                // A null or blank ticket name falls back to the event's name, so "" becomes the
                // event name while "VIP" is kept.
                mEventName = mEventName?.ifBlank { eventInfo.mEventName } ?: eventInfo.mEventName
                mEventDescription = eventDescription
                mEventImageLink = eventInfo.mEventImageLink
                setMIsPastEvent(eventInfo.mIsPastEvent)
                mArtistId = eventInfo.mArtistId
                mArtistName = eventInfo.mArtistName
                mEventDate = eventInfo.mEventDate
                mVenue = eventInfo.mEventVenue
                mVenueDetails = eventInfo.mEventVenueDetails
                mIsF2FExchangeEnabled = eventInfo.mF2FExchangeEnabled
                mStreamingEvent = eventInfo.mStreamingEvent
                mPromoterBranding = eventInfo.mPromoterBranding
                mUseTmtt = eventInfo.mUseTmtt
                // Status strings are matched exactly and case-sensitively, so "posted" or "PENDING
                // SOLD" change no counter. Listed and sold tickets both raise the event's resale
                // count.
                when (mPostingStatus) {
                    "PENDING POSTED", "POSTED" -> {
                        mResaleListedCount = 1
                        eventInfo.mResaleCount++
                    }
                    "SOLD" -> {
                        mResaleSoldCount = 1
                        eventInfo.apply {
                            eventInfo.mResaleSoldCount++
                            eventInfo.mResaleCount++
                        }
                    }
                }
                // A pending transfer adds the ticket's own sent count to both event totals; a
                // ticket with a count of 0 counts as one sent ticket.
                when (mTransferStatus) {
                    "TRANSFER PENDING" -> {
                        // the ticket's sent count, at least 1, is added to the event's totals
                        val sentCount = maxOf(mTransferSentCount, 1)
                        eventInfo.mTransferCount += sentCount
                        eventInfo.mTransferSentCount += sentCount
                    }
                    "TRANSFER COMPLETE" -> {
                        // A completed transfer counts as exactly one ticket in both the complete
                        // and the total transfer counts.
                        mTransferClaimedCount = 1
                        eventInfo.mTransferCompleteCount++
                        eventInfo.mTransferCount++
                    }
                }
            }
        }
    }
}

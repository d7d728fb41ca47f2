/*
 * Maps each TransferSellHandler operation to a NAMFlow value and delegates building the Intent to
 * webPageSettings.openWebWithCookie. Cancel and edit pass the posting id; sell and transfer work
 * per event and pass none.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import com.dranotix.tickets.event_tickets.NAMWebPageSettings.NAMFlow

class TransferSellNAMHandler(val webPageSettings: NAMWebPageSettings) : TransferSellHandler {
    override fun cancelPosting(eventId: String, postingId: String): Intent =
            webPageSettings.openWebWithCookie(eventId, postingId, NAMFlow.CANCEL_POSTING)

    override fun editListing(eventId: String, postingId: String): Intent =
            webPageSettings.openWebWithCookie(eventId, postingId, NAMWebPageSettings.NAMFlow.EDIT_LISTING)

    override fun sell(eventId: String): Intent =
            webPageSettings.openWebWithCookie(eventId, flow = NAMFlow.SELL)

    override fun transfer(eventId: String): Intent =
            webPageSettings.openWebWithCookie(eventId, flow = NAMFlow.TRANSFER)
}

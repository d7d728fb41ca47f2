package com.dranotix.tickets.event_tickets

import android.content.Intent

/**
 * Builds the intent that opens a ticket action (transfer, sell, cancel or edit a listing) for an
 * event.
 */
interface TransferSellHandler {
    fun cancelPosting(eventId: String, postingId: String): Intent

    fun editListing(eventId: String, postingId: String): Intent

    fun sell(eventId: String): Intent

    fun transfer(eventId: String): Intent
}

package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open an order's page, its sell page and its transfer page on the
 * account's web site.
 */
interface TransferSellOrderHandler {
    fun order(context: Context, eventId: String, encodedOrderId: String?): Intent

    fun sell(context: Context, eventId: String, encodedOrderId: String?): Intent

    fun transfer(context: Context, eventId: String, encodedOrderId: String?): Intent
}

/*
 * Declares transfer, sell and order actions, each taking an Android Context plus an event's id and
 * name.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context

interface TransferSellOrderHandler {
    fun transfer(context: Context, eventId: String, eventName: String)
    fun sell(context: Context, eventId: String, eventName: String)
    fun order(context: Context, eventId: String, eventName: String)
}

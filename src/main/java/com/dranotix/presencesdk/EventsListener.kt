/*
 * Receives the outcome of an event list fetch: the events, or a message that may be null.
 */
package com.dranotix.presencesdk

import com.dranotix.tickets.eventlist.PSDKEvent

interface EventsListener {
    fun onEventsSuccess(events: List<PSDKEvent>)
    fun onEventsFailure(message: String?)
}

/*
 * Stores an event id and a ticket id in the calling activity's private preferences so they can be
 * read back later. Each function writes only non-empty values and then applies the edit.
 */
package com.dranotix.tickets.util

import android.app.Activity
import android.content.Context
import com.dranotix.tickets.eventlist.TmxEventListModel

fun Activity.persistEventId(eventItem: TmxEventListModel.EventInfo?) {
    val preferences = getPreferences(Context.MODE_PRIVATE)

    // Only the first non-empty id is written; an empty host id and tap id "T1" stores "T1". A null
    // event or all-empty ids leave the stored key untouched.
    preferences?.edit()?.let { editor ->
        eventItem?.let { event ->
            // Prefer the host event id, then the tap event id, then the event id
            event.mHostEventId?.takeIf {
                it.isNotEmpty()
            }?.also {
                //store in key value storage
                editor.putString("JUMPTOEVENT_search_string", event.mHostEventId)
            } ?: kotlin.run {
                event.tapEventId?.takeIf {
                    it.isNotEmpty()
                }?.also {
                    editor.putString("JUMPTOEVENT_search_string", event.tapEventId)
                } ?: kotlin.run {
                    event.mEventId?.takeIf { it.isNotEmpty() }?.also { _ ->
                        editor.putString("JUMPTOEVENT_search_string", event.mEventId)
                    }
                }
            }
        }
        // apply writes in the background, so the call returns before the value reaches disk.
        editor.apply()
    }
}

fun Activity.persistTicketId(ticketId: String) {
    val preferences = getPreferences(Context.MODE_PRIVATE)

    preferences?.edit()?.let {
        // An empty ticket id leaves any previously stored value in place.
        if (ticketId.isNotEmpty())
            it.putString("ticket_to_select", ticketId)
        it.apply()
    }
}

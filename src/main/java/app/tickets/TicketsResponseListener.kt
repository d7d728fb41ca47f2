package app.tickets

import android.text.TextUtils
import com.android.volley.Response
import com.dranotix.tickets.EventTicketsManager
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.convertToPSDKEventTicket
import com.dranotix.tickets.util.CommonUtils
import hf.p_2
import nd.a2_2
import nd.m1_2

/*
 * Holds either an EventTicketsManager, for which it handles the tickets response,
 * or a metadata value that it hands to a player listener.
 */
class TicketsResponseListener :
    Response.Listener<String>, p_2.a_2<a2_2.c_2> {
    /**
     * Either an EventTicketsManager or an m1_2, depending on the constructor used.
     */
    val target: Any

    /**
     * The request tag is not stored.
     */
    constructor(ticketsManager: EventTicketsManager, requestTag: String) {
        target = ticketsManager
    }

    constructor(mediaMetadata: m1_2) {
        target = mediaMetadata
    }

    override fun onResponse(response: String) {
        // Only valid when built with the tickets-manager constructor; otherwise the cast throws.
        val ticketsManager = target as EventTicketsManager
        // An empty response, unparsable JSON or a null ticket list produces no callback at all.
        if (!TextUtils.isEmpty(response)) {
            val resultList = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
            val ticketsData = TmxEventTicketsResponseBody.fromJson(response)
            if (ticketsData != null) {
                // Runs before the tickets are converted and delivered.
                if (ticketsData.hasRotatingEntryTicket()) {
                    CommonUtils.getSecureEntryClock(ticketsManager.a).b(null)
                }
                val tickets = ticketsData.tickets
                if (tickets != null) {
                    // Each ticket is converted into the list handed to the success listener.
                    tickets.map { resultList.add(it.convertToPSDKEventTicket()) }
                    ticketsManager.eventTicketsListener.onEventTicketsSuccess(resultList)
                }
            }
        }
    }

    override fun invoke(listener: a2_2.c_2) {
        // Only valid when built with the metadata constructor; otherwise the cast throws.
        listener.onMediaMetadataChanged(target as m1_2)
    }
}

/*
 * Parses a Volley string response into tickets and hands them, converted, to the
 * EventTicketsManager's ticketsListener. The manager is kept in target as Any and cast back on
 * each response.
 */
package app.tickets

import android.text.TextUtils
import com.android.volley.Response
import com.dranotix.tickets.EventTicketsManager
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.convertToPSDKEventTicket
import com.dranotix.tickets.util.CommonUtils

/*
 * Handles the tickets response of an EventTicketsManager's order request.
 */
class TicketsResponseListener :
    Response.Listener<String> {
    /**
     * The EventTicketsManager whose listener gets the tickets.
     */
    val target: Any

    constructor(ticketsManager: EventTicketsManager, requestTag: String) {
        target = ticketsManager
    }

    override fun onResponse(response: String) {
        val ticketsManager = target as EventTicketsManager
        // An empty response, a null fromJson result or a null tickets list ends handling here
        // without calling the listener.
        if (!TextUtils.isEmpty(response)) {
            val resultList = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
            val ticketsData = TmxEventTicketsResponseBody.fromJson(response)
            if (ticketsData != null) {
                // The secure entry clock is synced before any conversion whenever
                // hasRotatingEntryTicket is true.
                if (ticketsData.hasRotatingEntryTicket()) {
                    CommonUtils.getSecureEntryClock(ticketsManager.mContext).syncTime(null)
                }
                val tickets = ticketsData.tickets
                if (tickets != null) {
                    tickets.map { resultList.add(it.convertToPSDKEventTicket()) }
                    // The listener gets every converted ticket in response order; a null
                    // ticketsListener means nothing is delivered.
                    ticketsManager.ticketsListener?.onEventTicketsSuccess(resultList)
                }
            }
        }
    }
}

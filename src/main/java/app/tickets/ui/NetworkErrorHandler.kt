/*
 * Reacts to a network failure by having the tickets view observe errors and sending a
 * NETWORK_ERROR result to the shared jump-to-order handler. The incoming string is not used.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.JumpToOrderEventDelegate
import com.dranotix.tickets.event_tickets.JumpToOrderOrEventResult
import com.dranotix.tickets.event_tickets.JumpToOrderOrEventResultType

public class NetworkErrorHandler(
    private val eventsView: EventTicketsView,
    ) : (String) -> Unit {
    override fun invoke(it: String) {
        eventsView.observeErrors()
        JumpToOrderEventDelegate.handler.sendResponseMessage(JumpToOrderOrEventResult(JumpToOrderOrEventResultType.NETWORK_ERROR, "Something went wrong."))

    }
}

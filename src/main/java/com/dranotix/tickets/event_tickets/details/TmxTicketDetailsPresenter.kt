package com.dranotix.tickets.event_tickets.details

import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.eventlist.EventSource

import app.tickets.details.TicketPosition

class TmxTicketDetailsPresenter(private val model: TicketPosition) : BasePresenter<TmxTicketDetailsContract.View>(), TmxTicketDetailsContract.Presenter {

    /**
     * The column count is read from the model's position once and then cached.
     */
    private val columnCount = lazy { model.position }

    override fun getColumnCount(): Int {
        return columnCount.value
    }

    /**
     * Shows the ticket, then reports the screen view; HOST-sourced tickets use the event list's id (refEventId), all
     * others eventId. Both calls do nothing while no view is attached.
     */
    override fun start() {
        view?.displayTicketDetails(model.ticket)
        view?.sendTicketDetailsScreenShownAnalytics(
            (if (model.ticket.source == EventSource.HOST) model.ticket.refEventId else model.ticket.eventId).orEmpty()
        )
    }
}

package app.tickets.ui

import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.resale.TmxSeriesSaleDialog
import hf.p_2
import od.b_2

// Serves two callbacks: the argument is the pager view for the dialog, or the event passed to the listener.
class SeriesSaleCallback(val argument: Any) : TmxSeriesSaleDialog.Callback, p_2.a_2<Any?> {
    /**
     * Unchecked casts; requires a b_2.a_2 argument and a b_2 listener, else ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as b_2).onPlayerReleased(argument as b_2.a_2)
    }

    override fun onOkayTapped() {
        // Throws ClassCastException unless built with a TmxTicketsPagerView.
        val pagerView = argument as TmxTicketsPagerView
        pagerView.presenter.onTransferForSeriesOkay()
    }
}

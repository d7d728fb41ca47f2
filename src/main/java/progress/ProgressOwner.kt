package progress

import androidx.lifecycle.Observer
import app.tickets.ui.EventTicketsResponseHandler
import app.tickets.ui.NetworkErrorHandler
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.event_tickets.TicketsFetcher
import com.dranotix.tickets.util.Either

/**
 * Shows each tickets result on the tickets screen: the tickets on success, the error state
 * otherwise.
 */
class ProgressOwner(private val view: EventTicketsView) :
    Observer<Either<String, TicketsFetcher.Response>> {

    override fun onChanged(value: Either<String, TicketsFetcher.Response>) {
        value.wrap(NetworkErrorHandler(view), EventTicketsResponseHandler(view))
    }
}

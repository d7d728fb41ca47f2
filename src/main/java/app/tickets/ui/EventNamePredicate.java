/*
 * Filter that keeps only events whose name exactly matches, case-sensitively, the event name held
 * by the given presenter.
 */
package app.tickets.ui;

import com.dranotix.tickets.event_tickets.TicketOrderHelper;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.util.function.Predicate;

public final class EventNamePredicate implements Predicate {

    public final TicketOrderHelper presenter;

    public EventNamePredicate(TicketOrderHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object e) {
        TmxEventListResponseBody.TmEvent t = (TmxEventListResponseBody.TmEvent) e;
        // The name is read from the presenter on every test, so a later change to its event info
        // affects subsequent matches.
        String eventName = presenter.eventInfo.mEventName;
        return eventName.equals(t.getEventName());
    }
}

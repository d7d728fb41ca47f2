package app.tickets.ui;

import com.dranotix.tickets.event_tickets.p_2;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.util.function.Predicate;

public final class EventNamePredicate implements Predicate {

    public final p_2 presenter;

    public EventNamePredicate(p_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object e) {
        TmxEventListResponseBody.TmEvent t = (TmxEventListResponseBody.TmEvent) e;
        // Throws NullPointerException if the stored event name is null; a null event name on t
        // just gives false.
        String eventName = presenter.f.mEventName;
        return eventName.equals(t.getEventName());
    }
}

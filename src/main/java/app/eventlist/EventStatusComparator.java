package app.eventlist;

import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.util.Comparator;

public final class EventStatusComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TmxEventListResponseBody.TmEvent e1 = (TmxEventListResponseBody.TmEvent) o1;
        String eventStatus = ((TmxEventListResponseBody.TmEvent) o2).getEventStatus();
        String eventStatus2 = e1.getEventStatus();

        // POSTPONED events sort first, ignoring case; if either status is null, the two compare as
        // equal.
        if (eventStatus2 != null && eventStatus != null) {
            if (eventStatus.equalsIgnoreCase("POSTPONED")
                    && eventStatus2.equalsIgnoreCase("POSTPONED")) {
                // Two postponed statuses compare in reverse case-sensitive order.
                int cmp = eventStatus2.compareTo(eventStatus);
                return cmp;
            }

            if (eventStatus.equalsIgnoreCase("POSTPONED")
                    && !eventStatus2.equalsIgnoreCase("POSTPONED")) {
                return -1;
            }

            if (!eventStatus.equalsIgnoreCase("POSTPONED")
                    && eventStatus2.equalsIgnoreCase("POSTPONED")) {
                return 1;
            }
        }

        return 0;
    }
}

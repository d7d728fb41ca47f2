package app.eventlist;

import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.util.Comparator;

public final class EventStatusComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TmxEventListResponseBody.TmEvent first = (TmxEventListResponseBody.TmEvent) o1;
        String secondStatus = ((TmxEventListResponseBody.TmEvent) o2).getEventStatus();
        String firstStatus = first.getEventStatus();

        // POSTPONED events (ignoring case) sort after all others; if either status is null, the two
        // compare as equal.
        if (firstStatus != null && secondStatus != null) {
            if (secondStatus.equalsIgnoreCase("POSTPONED")
                    && firstStatus.equalsIgnoreCase("POSTPONED")) {
                // Two postponed statuses compare in natural case-sensitive order.
                return firstStatus.compareTo(secondStatus);
            }

            if (secondStatus.equalsIgnoreCase("POSTPONED")
                    && !firstStatus.equalsIgnoreCase("POSTPONED")) {
                return -1;
            }

            if (!secondStatus.equalsIgnoreCase("POSTPONED")
                    && firstStatus.equalsIgnoreCase("POSTPONED")) {
                return 1;
            }
        }

        return 0;
    }
}

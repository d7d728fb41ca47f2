/*
 * Formats a Long interval as text by handing it to DateUtil.makeIntervalTimeText with the context
 * of the event list view. The argument must be a Long, or the cast throws.
 */
package app.eventlist;

import android.content.Context;

import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.util.DateUtil;

import kotlin.jvm.functions.Function1;

public final class EventIntervalTextFormatter implements Function1 {
    public final TmxEventListView view;

    public EventIntervalTextFormatter(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object interval) {
        Long countMillis = (Long) interval;
        Context ctx = view.getContext();
        return DateUtil.makeIntervalTimeText(ctx, countMillis);
    }
}

/*
 * Function that turns a Long interval into display text. It passes the interval to
 * DateUtil.makeIntervalTimeText with the event list view's current context. Any other argument
 * type fails the cast.
 */
package app.eventlist;

import android.content.Context;

import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.util.DateUtil;

import kotlin.jvm.functions.Function1;

public final class EventIntervalFormatter implements Function1 {
    public final TmxEventListView view;

    public EventIntervalFormatter(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object interval) {
        Long countMillis = (Long) interval;
        Context ctx = view.getContext();
        return DateUtil.makeIntervalTimeText(ctx, countMillis);
    }
}

/*
 * Receives Brightcove player events and passes each one to the static Analytics.o, together with
 * the object given at construction cast to Analytics.
 */
package app.eventlist;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class AnalyticsEventForwarder implements com.google.android.material.tabs.e_2.b_2, EventListener {
    public final Object target;

    public AnalyticsEventForwarder(Object o) {
        target = o;
    }

    @Override
    public final void processEvent(Event event) {
        Analytics analytics = (Analytics) target;
        Analytics.o(analytics, event);
    }
}

package app.eventlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.dranotix.tickets.event_tickets.EventTicketsView;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.util.Log;

/**
 * Opens the event tickets screen for a tapped event, passing it as the
 * selected-event extra, and forwards analytics events.
 */
public final class EventListInteractionListener
        implements TmxEventListView.OnListFragmentInteractionListener, EventListener {

    /**
     * This is a TmxEventListView for list taps and an Analytics instance for processEvent; the
     * wrong type throws ClassCastException.
     */
    public final Object target;

    public EventListInteractionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onListFragmentInteraction(TmxEventListModel.EventInfo item) {
        TmxEventListView tmxEventListView = (TmxEventListView) target;
        // Failures, including a detached fragment, are logged and the tap is ignored.
        try {
            final Activity fragmentActivity = tmxEventListView.requireActivity();
            Intent intent = new Intent(fragmentActivity, EventTicketsView.class);
            Bundle mBundle = new Bundle();
            // The selected_event key must match what the tickets screen reads.
            mBundle.putParcelable("selected_event", item);
            intent.putExtras(mBundle);
            tmxEventListView.startActivity(intent);
        } catch (Exception e) {
            Log.i(TmxEventListView.TAG, "Unable to instantiate EventTicketsActivity " + e);
        }
    }

    @Override
    public void processEvent(Event event) {
        Analytics.x((Analytics) target, event);
    }
}

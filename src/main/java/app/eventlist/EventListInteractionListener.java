package app.eventlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.util.Log;

/**
 * Opens the event tickets screen for a tapped event, passing it as the
 * selected-event extra.
 */
public final class EventListInteractionListener
        implements TmxEventListView.OnListFragmentInteractionListener {

    public final TmxEventListView target;

    public EventListInteractionListener(TmxEventListView target) {
        this.target = target;
    }

    @Override
    public void onListFragmentInteraction(TmxEventListModel.EventInfo item) {
        TmxEventListView tmxEventListView = target;
        // Failures, including a detached fragment, are logged and the tap is ignored.
        try {
            final Activity fragmentActivity = tmxEventListView.requireActivity();
            // Named, not a class literal: the tickets screen joins the build after the event list.
            Intent intent = new Intent().setClassName(fragmentActivity, "com.dranotix.tickets.event_tickets.EventTicketsView");
            Bundle mBundle = new Bundle();
            // The selected_event key must match what the tickets screen reads.
            mBundle.putParcelable("selected_event", item);
            intent.putExtras(mBundle);
            tmxEventListView.startActivity(intent);
        } catch (Exception e) {
            Log.i(TmxEventListView.TAG, "Unable to instantiate EventTicketsActivity " + e);
        }
    }
}

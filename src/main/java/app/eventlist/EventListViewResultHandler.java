/*
 * Handles the result of an activity launched from the event list. A successful result reloads the
 * events by placing a new EventsFragment, tagged "EventsFragment", in the events container. A
 * cancelled result shows a generic error notification. Any other result code is ignored.
 */
package app.eventlist;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.common.TmxNotificationInfoView;
import com.dranotix.tickets.eventlist.EventsFragment;
import com.dranotix.tickets.eventlist.TmxEventListView;

public final class EventListViewResultHandler implements ActivityResultCallback<ActivityResult> {
    public final TmxEventListView view;

    public EventListViewResultHandler(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        TmxEventListView listView = view;

        int resultCode = activityResult.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                TmxNotificationInfoView.NotificationInfoState errorState =
                        TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR;
                // The error type key and the GENERIC_ERROR state reach the notification view as
                // bundle arguments.
                Bundle args = new Bundle();
                args.putString("error_type_key", "event_list_error");
                args.putSerializable("notification_info_state_key", errorState);
                TmxNotificationInfoView infoView =
                        TmxNotificationInfoView.newInstance(args);
                listView.showErrorView(infoView);
            }
        } else {
            EventsFragment fragment = new EventsFragment();
            // The parent fragment manager is only available while the view is added, so a detached
            // view skips the swap.
            if (listView.isAdded()) {
                FragmentManager fm = listView.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction txn = fm.beginTransaction();
                txn.replace(R.id.tickets_events_container, fragment, "EventsFragment");
                // Allowing state loss lets the commit go through even after the activity has saved
                // its state, where a plain commit would throw.
                txn.commitAllowingStateLoss();
            }
        }
    }
}

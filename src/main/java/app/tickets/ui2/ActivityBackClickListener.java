package app.tickets.ui2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
     * Click listener that pops the fragment back stack when it holds more than one entry and
     * otherwise finishes the activity.
     */
public final class ActivityBackClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // The cast requires a FragmentActivity and throws ClassCastException for any other
        // activity type.
        final FragmentActivity activity = (FragmentActivity) com.dranotix.tickets.common.ContextExtKt.getActivity(view.getContext());
        // With no activity the click is only logged and nothing is closed.
        if (activity == null) {
            com.dranotix.tickets.util.Log.d("TmxNotificationInfoView", "Failed to get activity object.");
        } else {
            final FragmentManager activityFragmentManager = activity.getSupportFragmentManager();
            // A null manager, a null d or one entry or fewer finishes the activity instead of
            // popping.
            if (activityFragmentManager == null
                    || activityFragmentManager.d == null
                    || activityFragmentManager.d.size() <= 1) {
                // Finish when there is no earlier back stack entry to return to.
                activity.finish();
            } else {
                // Pop the back stack while more than one entry remains.
                activityFragmentManager
                        .v(activityFragmentManager.new m_2(-1, 0), false);
            }
        }
    }
}

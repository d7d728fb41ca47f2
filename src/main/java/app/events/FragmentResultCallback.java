package app.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.dranotix.tickets.event_tickets.TmxTicketsPagerView;

/**
 * Result of a web page a ticket page opened (its listing's edit or cancel page, request code 2):
 * whatever the page did, the ticket pager holding the page reloads its tickets.
 */
public final class FragmentResultCallback implements ActivityResultCallback<ActivityResult> {

    public final Fragment fragment;
    public final int requestCode;

    public FragmentResultCallback(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof TmxTicketsPagerView) {
            ((TmxTicketsPagerView) parent).getPresenter().handleRefreshTicketsView();
        }
    }
}

/*
 * Finishes an account switch once the login layer reports back. It stops the presenter's refresh
 * spinner. Then, if the chosen account has a member id, it asks the Tickets SDK for that member's
 * events fragment and swaps it into the events container. The success flag and message are not
 * read, so these steps run whether or not the switch succeeded.
 */
package app.eventlist;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventlist.AccountSwitchItem;
import com.dranotix.tickets.eventlist.AccountSwitchPresenter;
import com.dranotix.tickets.login.CompletionCallback;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

/**
 * Ends an account switch: first is the presenter and second is the chosen item.
 */
public final class AccountSwitchCallback implements CompletionCallback {
    public final Object first;
    public final Object second;

    public AccountSwitchCallback(Object presenter, Object item) {
        first = presenter;
        second = item;
    }

    @Override
    public final void onCompletion(boolean success, String msg) {
        AccountSwitchPresenter presenter = (AccountSwitchPresenter) first;
        // The spinner is optional on the presenter, so it is only stopped when present.
        if (presenter.swipeRefreshLayout != null) {
            presenter.swipeRefreshLayout.setRefreshing(false);
        }

        AccountSwitchItem item = (AccountSwitchItem) second;
        boolean isEmpty = TextUtils.isEmpty(item.getMemberRelatedAccount().mMemberId);
        // An account with a null or empty member id has no events fragment to show, so the
        // container is left as it is.
        if (isEmpty) {
            return;
        }

        String memberId = item.getMemberRelatedAccount().mMemberId;
        TicketsSDKSingleton instance = TicketsSDKSingleton.INSTANCE;
        Activity activity = presenter.activity;
        Fragment eventsFragment = instance.getEventsFragmentByMemberId(activity, memberId);

        if (eventsFragment != null) {
            // The presenter's activity must be a FragmentActivity for this cast to succeed.
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.beginTransaction()
                    .replace(R.id.tickets_events_container, eventsFragment, null)
                    .commit();
        }
    }
}

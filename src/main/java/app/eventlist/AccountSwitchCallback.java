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
 * This class serves two roles, and the meaning of first and second depends on which interface
 * method is called.
 */
public final class AccountSwitchCallback implements CompletionCallback, hf.p_2.a_2 {
    public final Object first;
    public final Object second;

    public AccountSwitchCallback(Object o1, Object o2) {
        first = o1;
        second = o2;
    }

    @Override
    public final void invoke(Object p) {
        od.b_2 listener = (od.b_2) p;
        od.b_2.a_2 eventTime = (od.b_2.a_2) first;
        Exception e = (Exception) second;
        listener.onAudioSinkError(eventTime, e);
    }

    @Override
    public final void onCompletion(boolean success, String msg) {
        // In the account switch role, first is the presenter and second is the chosen item.
        AccountSwitchPresenter presenter = (AccountSwitchPresenter) first;
        if (presenter.b != null) {
            // The refresh indicator is cleared whether or not the switch succeeded.
            presenter.b.setRefreshing(false);
        }

        AccountSwitchItem item = (AccountSwitchItem) second;
        boolean isEmpty = TextUtils.isEmpty(item.getMemberRelatedAccount().mMemberId);
        // Without a member id there is no events fragment to show.
        if (isEmpty) {
            return;
        }

        String memberId = item.getMemberRelatedAccount().mMemberId;
        TicketsSDKSingleton instance = TicketsSDKSingleton.INSTANCE;
        Activity activity = presenter.a;
        Fragment eventsFragment = instance.getEventsFragmentByMemberId(activity, memberId);

        // If no fragment exists for the member, the current screen stays as it is.
        if (eventsFragment != null) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            androidx.fragment.app.a_2 txn = k5.a_2.a(fm, fm);
            txn.d(R.id.tickets_events_container, eventsFragment, null);
            txn.f(false);
        }
    }
}

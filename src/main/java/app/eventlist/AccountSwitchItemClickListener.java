/*
 * Handles taps in the account switcher list. When the host or Archtics backend is still logged
 * out, the last row acts as a login row: it collapses the list and starts a login for the first
 * logged-out backend, host before Archtics. Any other row is an account. Unless it is already the
 * current account, the refresh spinner starts and the switch is handed to UserInfoManager, with
 * AccountSwitchCallback finishing it.
 */
package app.eventlist;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.dranotix.tickets.eventlist.AccountSwitchAdapter;
import com.dranotix.tickets.eventlist.AccountSwitchItem;
import com.dranotix.tickets.eventlist.AccountSwitchPresenter;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.util.Log;

public final class AccountSwitchItemClickListener implements AdapterView.OnItemClickListener {
    public final AccountSwitchPresenter presenter;

    public AccountSwitchItemClickListener(AccountSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AccountSwitchPresenter p = presenter;
        AccountSwitchAdapter accountSwitchAdapter = (AccountSwitchAdapter) adapterView.getAdapter();
        int count = accountSwitchAdapter.getCount();
        Activity activity = p.activity;

        // With both backends logged in, the last row is a plain account and goes to the switch
        // branch below.
        if (position == count - 1
                && (!accountSwitchAdapter.isHostLoggedIn() || !accountSwitchAdapter.isArchticsLoggedIn())) {
            // Last item clicked while a backend is still logged out: collapse and log in
            p.expanded = false;
            p.accountList.setVisibility(View.GONE);
            boolean isExpanded = p.expanded;
            float targetAngle;
            // Because expanded was just set to false, this always picks 90 degrees, the same
            // collapsed rotation the toggle uses.
            if (isExpanded) targetAngle = -90.0F;
            else targetAngle = 90.0F;
            p.accountSelectorButton.setRotation(targetAngle);

            try {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;

                TMLoginApi api = TMLoginApi.getInstance(activity);
                if (api == null) {
                    Log.d("Account switcher", "TMLoginApi object is null");
                } else {
                    TMLoginApi.BackendName hostBackend = TMLoginApi.BackendName.HOST;
                    boolean isLoggedInHost;
                    isLoggedInHost = api.isLoggedIn(hostBackend);
                    // Only one login starts per tap, since Archtics is only checked once the host
                    // is logged in.
                    if (!isLoggedInHost) {
                        api.logIn(hostBackend, null, fragmentActivity);
                    } else {
                        TMLoginApi.BackendName archticsBackend = TMLoginApi.BackendName.ARCHTICS;
                        boolean isLoggedInArchtics;
                        isLoggedInArchtics = api.isLoggedIn(archticsBackend);
                        if (!isLoggedInArchtics) {
                            api.logIn(archticsBackend, null, fragmentActivity);
                        }
                    }
                }
            } catch (Exception e) {
                // Lands here when the cast above fails because the activity is not a
                // FragmentActivity, or when a login call throws; either way the exception is only
                // logged.
                Log.w("Account switcher", "Your Container activity should be a FragmentActivity");
            }
        } else {
            // Account item clicked
            UserInfoManager userInfoManager = UserInfoManager.getInstance(activity);
            AccountSwitchItem item = (AccountSwitchItem) accountSwitchAdapter.getItem(position);

            boolean isSameAccount;
            var accounts = userInfoManager.getRelatedAccounts();
            // With more than one related account and a member id not marked dirty, the item's own
            // current flag decides. Otherwise the item's member id is compared with the stored
            // member id, and a null id never matches.
            if (accounts != null && userInfoManager.getRelatedAccounts().size() > 1
                    && !userInfoManager.isMemberIdDirty()) {
                isSameAccount = item.getMemberRelatedAccount().mIsCurrent;
            } else {
                var itemMemberId = item.getMemberRelatedAccount().mMemberId;
                isSameAccount = itemMemberId != null
                        && itemMemberId.equals(UserInfoManager.getInstance(activity).getMemberId());
            }

            // Tapping the current account does nothing: no spinner and no switch.
            if (!isSameAccount) {
                if (p.swipeRefreshLayout != null) {
                    p.swipeRefreshLayout.setRefreshing(true);
                }
                String memberId = item.getMemberRelatedAccount().mMemberId;
                UserInfoManager.getInstance(activity).doSwitchAccount(memberId, new AccountSwitchCallback(p, item));
            }
        }
    }
}

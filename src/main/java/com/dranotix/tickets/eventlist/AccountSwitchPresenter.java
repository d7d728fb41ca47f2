/*
 * Drives the account switcher shown above the event list. takeView binds the widget's views into
 * the public fields, pushes the event list down by the widget's measured height and caps the
 * dropdown's height. It then works out which account is current, fills the name, email and logo
 * views, and installs the list adapter and click listeners. collapse reads accountList and
 * accountSelectorButton, so takeView must run before it. The expanded flag is shared state:
 * collapse acts only while it is true and clears it, and nothing in this class sets it true.
 */
package com.dranotix.tickets.eventlist;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.LimitedListView;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.util.BrandLogoHelper;
import com.dranotix.tickets.util.DeviceDimensionHelper;
import com.dranotix.tickets.util.Log;

import java.util.List;

import app.eventlist.AccountSwitchItemClickListener;
import app.eventlist.AccountSwitchToggleListener;
import app.eventlist.BrandLogoListener;

/**
 * Presenter for the Account Switching feature
 * within the Tmx Event List
 */
public class AccountSwitchPresenter {
    public SwipeRefreshLayout swipeRefreshLayout;
    public View accountSelectorButton;
    public TextView selectorText;
    public TextView accountIdText;
    public LimitedListView accountList;
    public ImageView archticsImage;
    public ImageView hostImage;
    public View accountSelectorWrapper;
    public AccountSwitchAdapter adapter;

    /**
     * Whether the account list is open; collapse does nothing while this is false.
     */
    public boolean expanded = false;
    public final Activity activity;

    public AccountSwitchPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calling this twice does no harm, because the second call finds expanded already false.
     */
    public void collapse() {
        if (expanded) {
            expanded = false;
            accountList.setVisibility(View.GONE);
            // expanded was just cleared, so this always sets 90f, the collapsed rotation of the
            // selector button.
            accountSelectorButton.setRotation(expanded ? -90f : 90f);
        }
    }

    // Hide the account switcher widget
    public void hideView(View rootView) {

        rootView.findViewById(R.id.tickets_switch_account_widget).setVisibility(View.GONE);

        View swipeRefresh = rootView.findViewById(R.id.tickets_sw_event_list);

        // The cast below assumes the event list's parent is a FrameLayout; resetting the margin
        // undoes the offset that takeView applies.
        if (swipeRefresh != null) {

            // clear the top margin that was reserved for the widget
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) swipeRefresh.getLayoutParams());
            layoutParams.topMargin = 0;

            swipeRefresh.setLayoutParams(layoutParams);
        }
    }

    // Display the account switcher widget
    public void takeView(View rootView) {

        accountSelectorButton = rootView.findViewById(R.id.tickets_switch_account_selector_button);
        archticsImage = (ImageView) rootView.findViewById(R.id.tickets_switch_account_selector_image_archtics);
        hostImage = (ImageView) rootView.findViewById(R.id.tickets_switch_account_selector_image_host);
        selectorText = (TextView) rootView.findViewById(R.id.tickets_switch_account_selector_text);
        accountIdText = (TextView) rootView.findViewById(R.id.tickets_account_selector_id);
        accountSelectorWrapper = rootView.findViewById(R.id.tickets_account_selector_wrapper);
        accountList = rootView.findViewById(R.id.tickets_switch_account_list);
        LinearLayout accountSelectorContainer = rootView.findViewById(R.id.tickets_switch_account_widget);
        accountSelectorContainer.setVisibility(View.VISIBLE);

        swipeRefreshLayout = rootView.findViewById(R.id.tickets_sw_event_list);
        UserInfoManager userInfoManager = UserInfoManager.getInstance(activity);
        userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS);

        // Use the height of the account selector to calculate the top margin
        // for the event list if the swipe refresh layout exists
        if (swipeRefreshLayout != null) {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams());
            // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the container reports the height
            // its content wants; this works before any layout pass has run.
            accountSelectorContainer.measure(0, 0);
            int height = accountSelectorContainer.getMeasuredHeight();
            if (height == 0) {
                // Warn if the widget wrapper was measured with 0 height
                Log.e("Account switcher", "AccountSwitch Widget calculated as 0");
                // Fall back to a height of 62dp
                height = (int) DeviceDimensionHelper.convertDpToPixel(62f, activity);
            }
            // Example: a measured height of 124px moves the top of the event list 124px down,
            // directly below the widget.
            layoutParams.topMargin = height;
            swipeRefreshLayout.setLayoutParams(layoutParams);

            // Widget height minus a margin of 8dp
            int ignore = (int) (height - DeviceDimensionHelper.convertDpToPixel(8f, activity));

            // Worked example: at 2px per dp, the 62dp fallback gives a height of 124px and ignore
            // = 124 - 16 = 108px; on a 1920px display the list is capped at 960 - 108 = 852px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;

            // limit the list to half the display height minus the widget height
            accountList.setMaxHeight((displayHeight / 2) - ignore);
        }

        accountList.setOnItemClickListener(new AccountSwitchItemClickListener(this));

        // Find and choose a memberInfo object to use to initialise the widget
        // prioritise the memberId being set explicitly
        List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> relatedAccounts = UserInfoManager.getInstance(activity).getRelatedAccounts();
        String currentMemberId = null;
        // An explicit member id is used only when there are no related accounts, at most one, or
        // the stored id is marked dirty; otherwise currentMemberId stays null and the loop relies
        // on each account's mIsCurrent flag.
        if ((relatedAccounts == null) || (relatedAccounts.size() <= 1) || (UserInfoManager.getInstance(activity).isMemberIdDirty())) {
            currentMemberId = UserInfoManager.getInstance(activity).getMemberId();
        }
        // Stays true when there are no related accounts; if several accounts match in the loop,
        // the last one's mIsDefault wins.
        boolean isArchticsCurrent = true;
        if (relatedAccounts != null && relatedAccounts.size() > 0) {
            for (TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount account : relatedAccounts) {
                if (currentMemberId != null) {
                    if ((currentMemberId.equals(account.mMemberId))) {
                        isArchticsCurrent = account.mIsDefault;
                    }
                } else {
                    if (account.mIsCurrent) { // fallback case where memberId has not yet been set
                        isArchticsCurrent = account.mIsDefault;
                    }
                }
            }
        }

        // Display archtics button
        UserInfoManager.MemberInfo archticsInfo = null;
        // The logo image is set through a listener that holds this presenter rather than here;
        // when Archtics is logged out, archticsInfo stays null for the text and list builders
        // below.
        if (TMLoginApi.getInstance(activity).isLoggedIn(TMLoginApi.BackendName.ARCHTICS)) {
            archticsInfo = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS);
            BrandLogoHelper.loadBrandLogoImage(activity, 32, new BrandLogoListener(this));
        } else {
            archticsImage.setVisibility(View.GONE);
        }

        // Display host button if logged in
        UserInfoManager.MemberInfo hostMemberInfo = null;
        if (TMLoginApi.getInstance(activity).isLoggedIn(TMLoginApi.BackendName.HOST)) {
            // The host image shows only when the host backend is logged in and isArchticsCurrent
            // is true.
            hostImage.setVisibility(isArchticsCurrent ? View.VISIBLE : View.GONE);
            hostMemberInfo = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST);
        } else {
            hostImage.setVisibility(View.GONE);
        }

        // Initialise text
        String restoredText = AccountSwitchKt.makeAccountSwitchName(archticsInfo, hostMemberInfo);

        // display name for current account
        selectorText.setText(restoredText);

        String restoredCaption = AccountSwitchKt.makeAccountSwitchEmail(archticsInfo, hostMemberInfo);

        // display email for current account
        accountIdText.setText(restoredCaption);

        // Either member info may be null here, depending on which backends are logged in.
        List<AccountSwitchItem> items = AccountSwitchKt.mapToAccountSwitchList(relatedAccounts, UserInfoManager.getInstance(activity), archticsInfo, hostMemberInfo);

        // Initialise list
        adapter = new AccountSwitchAdapter(activity, items, currentMemberId, archticsInfo, hostMemberInfo, false);

        accountList.setAdapter(adapter);

        // With no list rows there is nothing to expand, so the selector button is hidden; the
        // wrapper still gets its click listener.
        accountSelectorButton.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);

        // The toggle listener receives this presenter, so it can reach the expanded flag and the
        // views bound above.
        accountSelectorWrapper.setOnClickListener(new AccountSwitchToggleListener(this));
    }
}

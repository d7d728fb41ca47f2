/*
 * Hosts the "my events" screen: after an authentication redirect check it sets up a toolbar with
 * an options menu and a ViewPager of tabs, each a BaseEventsFragment chosen by flags in Settings.
 * A page loads its first data only when it is first selected, and a posted call does this for the
 * page shown at start. Fragments report loading through onLoadingStateChanged, and a counter keeps
 * the shared progress bar visible while any of them is busy. A static force-loading flag, set from
 * outside through setForceLoading, is read by the fragments when they resume.
 */
package com.belrelia.sdk.ui.presentation.myevents;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.managers.AXSLoginManager;
import com.belrelia.sdk.core.managers.ConnectionManager;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.login.TermsActivity;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.shared.SharedEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.transferred.TransferredEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.upcoming.UpcomingEventsFragment;
import com.belrelia.sdk.ui.utilities.ColorUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is responsible for showing the list of events in different ways.
 * It maintains a container for tabs displaying fragments.
 */
public class EventsActivity extends BasePresentationActivity {

    /**
     * Static, so it is shared by every instance and outlives a recreated activity; fragments read
     * it through isForceLoadingNeeded() in onResume, and it stays set until setForceLoading(false)
     * is called.
     */
    private static boolean isForceLoadingNeeded = false;
    private ProgressBar progressBar;

    private static final String TAG = "EventsActivity";

    private LoginRepository loginRepository = LoginRepository.getInstance();

    /**
     * Number of loads the tab fragments have reported as started and not yet finished; the
     * progress bar is visible while it is above zero.
     */
    private int loadingOperationsCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the inherited check returns false, the rest of setup is skipped; the intent passed
        // names this activity.
        if (!authenticateRedirectIntent(new Intent(this, EventsActivity.class))) return;

        setTrackPageName("my events page");

        setContentView(R.layout.activity_events);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Non-null here because the toolbar was installed as the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTabLayoutStyle();

        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start begins with no pending loads, so a count left from before the activity
        // stopped cannot keep the progress bar showing.
        loadingOperationsCount = 0;
        updateLoadingStatus();
    }

    private void setTabLayoutStyle() {
        TabLayout tabLayout = findViewById(R.id.tabs);

        // ColorStateList uses the first row that matches the view's state, so order matters: a
        // selected tab gets the full title color, while an unselected enabled tab or a disabled
        // tab (the negated attribute) falls through to the darker color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
        };

        int inactiveTextColor = ColorUtils.darkenColor(ContextCompat.getColor(this, R.color.axsSdkNavigationBarTitleColor));

        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.axsSdkNavigationBarTitleColor),
                inactiveTextColor,
                inactiveTextColor
        };

        ColorStateList tabTextColors = new ColorStateList(states, colors);
        tabLayout.setTabTextColors(tabTextColors);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fsmy_events, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!authenticateRedirectIntent(new Intent(this, EventsActivity.class))) return;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen, and the sign-out, terms and privacy items are handled
        // here; any other id goes to the superclass and its result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_sign_out) {
            logOut();
        } else if (id == R.id.menu_terms_and_conditions) {
            showTerms(true);
        } else if (id == R.id.menu_privacy_policy) {
            showTerms(false);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Callers pass true for the terms-and-conditions item and false for the privacy-policy item;
     * the flag is passed unchanged to TermsActivity.createIntent.
     */
    private void showTerms(boolean termsAndConditions) {
        if (!ConnectionManager.getInstance().isConnected()) { // Check Network is available
            showNetworkError();
        } else {
            startActivity(TermsActivity.createIntent(this, termsAndConditions));
        }
    }

    /**
     * The alert cannot be cancelled by tapping outside it; its OK button has a null listener, so
     * it only closes the dialog.
     */
    private void showNetworkError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("")
                .setMessage(getResources().getString(R.string.error_forgot_pass_default))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.title_ok), null)
                .setIcon(R.drawable.axs_default)
                .show();
    }

    private void initViews() {
        progressBar = findViewById(R.id.progress_bar);

        // Tab order is fixed: the "all" tab first, then transferred if FlashSeats is enabled, then
        // shared if AXS is enabled. With both flags on there are three pages; with neither there
        // is one.
        final List<EventsTabData> supportedPages = new ArrayList<>();

        boolean axsEnabled = Settings.getInstance().isAxsEnabled();
        boolean flashseatsEnabled = Settings.getInstance().isFlashSeatsEnabled();

        EventsTabPagerAdapter adapter;

        supportedPages.add(new EventsTabData(new UpcomingEventsFragment(), getString(R.string.toolbar_menu_all)));

        if (flashseatsEnabled) {
            supportedPages.add(new EventsTabData(new TransferredEventsFragment(), getString(R.string.toolbar_menu_transferred)));
        }
        if (axsEnabled) {
            supportedPages.add(new EventsTabData(new SharedEventsFragment(), getString(R.string.toolbar_menu_shared)));
        }

        // Each fragment instance is created once above and held in this list, and the adapter
        // returns it by position.
        adapter = new EventsTabPagerAdapter(getSupportFragmentManager(), supportedPages);

        final ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(adapter);

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For a FragmentPagerAdapter, instantiateItem returns the fragment the
                // FragmentManager already holds for this position, or else the one from getItem.
                // The cast works because every page in supportedPages is a BaseEventsFragment.
                BaseEventsFragment fragment = (BaseEventsFragment) adapter.instantiateItem(viewPager, position);
                // A page loads only the first time it is selected; the flag is set after
                // loadInitial, so selecting the tab again does not reload it.
                if (!fragment.hasLoadedInitial()) {
                    fragment.loadInitial();
                    fragment.setLoadedInitial(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener is not called for the initially shown page, so trigger it once the pager is ready
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // There are at most three pages, so a limit of 3 keeps every created page in memory and
        // switching tabs does not tear down their views.
        viewPager.setOffscreenPageLimit(3);

        // The preference is marked right after the dialog is shown, so the dialog appears on the
        // first launch only.
        if (UserPreference.getInstance().isFirstLaunch()) {
            showFirstLaunchDialog();

            UserPreference.getInstance().setFirstLaunch();
        }

    }

    public void showFirstLaunchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setMessage(getResources().getString(R.string.loading_events_msg))
                .setPositiveButton(getResources().getString(R.string.title_ok), null)
                .show();
    }

    /**
     * Fragments call this when their loading starts and when it ends. A finish is ignored at zero,
     * so an unmatched report cannot make the count negative. For example, two starts give 2, one
     * finish gives 1 and the bar stays, and a second finish gives 0 and the bar is hidden.
     */
    public void onLoadingStateChanged(boolean loading) {
        if (loading) {
            loadingOperationsCount++;
        } else if (loadingOperationsCount > 0) {
            loadingOperationsCount--;
        }

        updateLoadingStatus();
    }

    private void updateLoadingStatus() {
        progressBar.setVisibility(loadingOperationsCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Records an analytics action, logs out through AXSLoginManager, and closes this screen.
     */
    private void logOut() {
        AnalyticsManager.getInstance().trackAction("linked accounts page",
                "tapped",
                "unlink_account");

        AXSLoginManager.getInstance().logout();
        finish();
    }

    public static void setForceLoading(boolean isForceLoadingNeeded) {
        EventsActivity.isForceLoadingNeeded = isForceLoadingNeeded;
    }

    /**
     * Instance accessor for the static flag, so fragments can read it through their host activity.
     */
    public boolean isForceLoadingNeeded() {
        return isForceLoadingNeeded;
    }

    /**
     * Pairs a tab's fragment instance with the title shown on its tab.
     */
    static class EventsTabData {
        public final BaseEventsFragment fragment;
        public final String title;

        EventsTabData(BaseEventsFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }
    }

    /**
     * Serves pages from the list built in initViews. FragmentPagerAdapter calls getItem only when
     * the FragmentManager has no fragment for that position yet.
     */
    class EventsTabPagerAdapter extends FragmentPagerAdapter {


        private final List<EventsTabData> supportedPages;

        EventsTabPagerAdapter(FragmentManager fragmentManager, List<EventsTabData> supportedPages) {
            super(fragmentManager);
            this.supportedPages = supportedPages;
        }

        @Override
        public Fragment getItem(int position) {
            return supportedPages.get(position).fragment;
        }

        @Override
        public int getCount() {
            return supportedPages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return supportedPages.get(position).title;
        }
    }

}

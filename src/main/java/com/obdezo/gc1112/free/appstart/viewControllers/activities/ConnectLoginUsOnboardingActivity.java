/*
 * Shows login and register pages as tabs in a ViewPager, backed by LoginRegisterUsPagerAdapter,
 * with tab titles taken from a string array. The activity listens for page changes. On each change
 * it points currentFragment at the selected page and tells every page, through onPageShown or
 * onPageHidden, whether it is now visible. Back presses go to the current page's handleBackPress.
 * Every page the adapter returns must be both an OnboardingPage and an AppFragment, or the casts
 * fail.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import javax.inject.Inject;

import unnamed.AppFragment;
import unnamed.ConnectTracker;
import com.obdezo.gc1112.free.appstart.adapter.LoginRegisterUsPagerAdapter;
import androidx.core.view.ViewCompat;

public class ConnectLoginUsOnboardingActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AppFragment.Listener {

    @Inject
    public ConnectTracker connectTracker;

    @BindView(R.id.fragmentsViewPager)
    ViewPager fragmentsViewPager;
    @BindView(R.id.stats_tabs)
    TabLayout tabLayout;

    private LoginRegisterUsPagerAdapter pagerAdapter;
    /**
     * Always the page last reported by onPageSelected, or page 0 before any change. onBackPressed
     * relies on it being set.
     */
    private OnboardingPage currentFragment;

    /**
     * The back-press contract every pager page must implement so the activity can delegate back
     * navigation.
     */
    public interface OnboardingPage {
        void handleBackPress();
    }

    public static void start(Context context, boolean isFromWidgetConfig) {
        Intent intent = new Intent(context, ConnectLoginUsOnboardingActivity.class);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_login_us_activity);

        String[] fragmentTitles = getResources().getStringArray(R.array.login_register_tab_titles);

        pagerAdapter = new LoginRegisterUsPagerAdapter(getSupportFragmentManager(), true, fragmentTitles);
        fragmentsViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(fragmentsViewPager);
        ViewCompat.setElevation(tabLayout, getResources()
                .getDimension(R.dimen.shadow_height));

        // The listener is registered here and removed in onDestroy.
        fragmentsViewPager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(fragmentsViewPager);


        // The starting page is set by hand because the listener is added after the adapter is
        // attached. It must be set before the first back press.
        currentFragment = (OnboardingPage) pagerAdapter.getItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login click is tracked on every resume of this screen.
        connectTracker.trackLoginClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the pager from holding a reference to this destroyed
        // activity.
        fragmentsViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        currentFragment.handleBackPress();
    }

    @Override
    public void onPageSelected(int position) {
        // Every page gets exactly one of the two calls. For example, with two pages and position
        // 1, page 1 gets onPageShown and page 0 gets onPageHidden.
        currentFragment = (OnboardingPage) pagerAdapter.getItem(position);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (i == position) {
                ((AppFragment) pagerAdapter.getItem(i)).onPageShown();
            } else {
                ((AppFragment) pagerAdapter.getItem(i)).onPageHidden();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //placeholder empty method
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //placeholder empty method
    }

    @Override
    public final boolean isFragmentCurrent(AppFragment fragment) {
        // Compares by identity the adapter's item at the pager's current position, so only the
        // visible page is reported as current.
        return pagerAdapter.getItem(fragmentsViewPager.getCurrentItem()) == fragment;
    }

}

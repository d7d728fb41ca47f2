/*
 * Settings screen with a tabbed pager for US login and registration. Intents carry a tab index
 * and, when opened from the paywall, flags plus a team colour and background. onCreate binds
 * views, builds a tab bar if the layout has none, sets the adapter, adds itself as page listener,
 * moves to the requested tab and then links the tabs to the pager. Page changes tell each
 * AppFragment page whether it is shown or hidden; onDestroy removes the page listener again.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;

import unnamed.ConnectTab;
import unnamed.AppFragment;
import androidx.core.view.ViewCompat;
import com.obdezo.gc1112.free.appstart.adapter.LoginRegisterUsPagerAdapter;

public class LoginUsSettingsActivity extends NHLSimpleAppBarActivity
        implements ViewPager.OnPageChangeListener, ViewPagerTabBarView.TabSelectionListener, ConnectTab.Host {

    /**
     * Both fields are bound as optional, so either can be null after binding if the layout lacks
     * its id.
     */
    @BindView(R.id.fragmentsViewPager) ViewPager fragmentsViewPager;

    @BindView(R.id.stats_tabs) TabLayout tabLayout;

    private LoginRegisterUsPagerAdapter pagerAdapter;

    public static void start(final Context context) {
        context.startActivity(createTabIntent(context, 0));
    }

    /** The login tab, carrying the paywall's team colour and background to the screen. */
    public static void startWithTeam(Context context, boolean fromWidgetConfig, boolean fromOnboarding, int teamColor, String teamBackgroundUrl) {
        Intent intent = createTabIntent(context, 0);
        putFromWidgetConfigExtra(intent, fromWidgetConfig);
        putFromOnboardingExtra(intent, fromOnboarding);
        intent.putExtra("teamColor", teamColor);
        intent.putExtra("teamBackgroundUrl", teamBackgroundUrl);
        context.startActivity(intent);
    }

    public static Intent createTabIntent(Context context, int tabScreen) {
        Intent intent = new Intent(context, LoginUsSettingsActivity.class);
        intent.putExtra("tabIndex", tabScreen);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_login_us_activity);

        ButterKnife.bind(this);

        // When the layout has no stats_tabs view, a tab bar is inflated and added to the app bar,
        // so the code below always has a tab layout.
        if (tabLayout == null) {
            tabLayout = (TabLayout) View.inflate(this, R.layout.stats_tabs, null);
            appBarLayout.addView(tabLayout);
        }

        ViewCompat.setElevation(tabLayout, getResources().getDimension(R.dimen.shadow_height));

        if (pagerAdapter == null) {
            String[] tabTitles = getResources().getStringArray(R.array.login_register_tab_titles);
            pagerAdapter = new LoginRegisterUsPagerAdapter(getSupportFragmentManager(), false, tabTitles);
            fragmentsViewPager.setAdapter(pagerAdapter);
        }
        fragmentsViewPager.addOnPageChangeListener(this);

        // The index defaults to 0, and only positive values move the pager, since the pager
        // already starts on page 0; createTabIntent(context, 1) opens on the second page.
        final int tab = getIntent().getIntExtra("tabIndex", 0);
        if (tab > 0) {
            fragmentsViewPager.setCurrentItem(tab);
        }

        // Linking comes after setCurrentItem, so the selected tab matches the page already
        // showing.
        tabLayout.setupWithViewPager(fragmentsViewPager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        fragmentsViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // nothing
    }

    @Override
    public void onPageSelected(int position) {
        // For example, when position is 1, page 1 gets onPageShown and every other AppFragment
        // page gets onPageHidden.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // The pages told are the app-start pages (the sign-in page); the registration page is not one.
            if (!(pagerAdapter.getItem(i) instanceof AppFragment)) continue;
            AppFragment fragment = (AppFragment) pagerAdapter.getItem(i);
            if (i == position) {
                fragment.onPageShown();
            } else {
                fragment.onPageHidden();
            }
        }
    }

    @Override
    public final boolean isAppStartFlow() {
        return false;
    }

    @Override
    public final void onTabSelected(int position) {
        // If the page changes, the pager reports the new page to onPageSelected through the
        // listener added in onCreate.
        fragmentsViewPager.setCurrentItem(position);
    }

    @Override
    public final boolean isCurrentTab(ConnectTab tab) {
        // The check is by identity: true only when the asking tab is the very object at the
        // pager's current position.
        return pagerAdapter.getItem(fragmentsViewPager.getCurrentItem()) == tab;
    }
}

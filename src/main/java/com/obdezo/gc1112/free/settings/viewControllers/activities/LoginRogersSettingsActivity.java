/*
 * Settings screen that shows the Rogers login fragment in one container. start opens it with no
 * extras. startWithFlags first writes the widget-config and onboarding extras through helpers it
 * inherits, then starts the activity. onCreate adds the fragment only on a fresh start.
 * isAppStartFlow returns false, and isCurrentTab returns true for every tab, so the login fragment
 * always counts as the visible one.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginRogersFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import unnamed.ConnectTab;

public class LoginRogersSettingsActivity extends NHLSimpleAppBarActivity implements ConnectTab.Host {

    private final String TAG = LoginRogersSettingsActivity.class.getSimpleName();

    public static void start(final Context context) {
        context.startActivity(new Intent(context, LoginRogersSettingsActivity.class));
    }

    public static void startWithFlags(final Context context, boolean fromWidgetConfig, boolean fromOnboarding) {
        Intent intent = new Intent(context, LoginRogersSettingsActivity.class);
        putFromWidgetConfigExtra(intent, fromWidgetConfig);
        putFromOnboardingExtra(intent, fromOnboarding);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_rogers_activity);

        // Added only on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            LoginRogersFragment fragment = LoginRogersFragment.newInstance(false);
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, fragment).commit();
        }
    }

    @Override
    public final boolean isAppStartFlow() {
        return false;
    }

    @Override
    public final boolean isCurrentTab(ConnectTab tab) {
        return true;
    }
}

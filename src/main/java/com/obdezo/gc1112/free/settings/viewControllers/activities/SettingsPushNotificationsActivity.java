/*
 * Hosts the per-team push notification preferences fragment in the settings container, launched
 * through an intent that records whether it is the top of its task.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;

/**
 * The push notification preferences per team, from settings or from a deep link (then it is the
 * top of its task).
 */
public class SettingsPushNotificationsActivity extends NHLSimpleAppBarActivity {

    public static Intent createIntent(final Context context, final boolean isTopLevel) {
        Intent intent = new Intent(context, SettingsPushNotificationsActivity.class);
        // Stored under the literal key "isTopLevel"; no constant is shared, so any reader must use
        // the same string.
        intent.putExtra("isTopLevel", isTopLevel);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_host_activity);
        // Skipped when restoring, since the platform fragment manager brings back the fragment on
        // its own.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, new SettingsPushNotificationPrefsFragment()).commit();
        }
    }
}

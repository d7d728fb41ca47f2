package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;

/**
 * The settings list (account, favourite team, push notifications, hide scores, home screen, about),
 * shown by SettingsFragment.
 */
public class SettingsActivity extends NHLSimpleAppBarActivity {

    public static void start(final Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_host_activity);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, new SettingsFragment()).commit();
        }
    }
}

/*
 * Hosts the about screen's fragment in the shared settings container layout.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;

/**
 * About the app: versions and device facts, and the problem report e-mail (AboutAppFragment).
 */
public class AboutAppActivity extends NHLSimpleAppBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_host_activity);
        // Runs only on first creation: after a configuration change the fragment manager restores
        // the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, new AboutAppFragment()).commit();
        }
    }
}

/*
 * Hosts the forgot password fragment in the shared settings container layout.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;

/**
 * The forgot password form (ForgotPasswordFragment).
 */
public class ForgotPasswordActivity extends NHLSimpleAppBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_host_activity);
        // Skipped on recreation because the support fragment manager restores the existing
        // fragment into the container, and adding it here too would show two forms.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, new ForgotPasswordFragment()).commit();
        }
    }
}

/*
 * Hosts a single login fragment, created with its onboarding flag set to true, for the login path
 * from the connect screen. Every back press is handed to that fragment.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginRogersFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import unnamed.AppFragment;

public class ConnectLoginRogersOnboardingActivity extends BaseActivity implements AppFragment.Listener {

    /**
     * Either the fragment added on a fresh start or the one restored in the container. Both
     * onBackPressed and the restore path depend on it being non-null.
     */
    private LoginRogersFragment loginFragment;

    public static void start(Context context, boolean isFromWidgetConfig) {
        Intent intent = new Intent(context, ConnectLoginRogersOnboardingActivity.class);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_rogers_activity);

        // Added only on a fresh start; a restored activity reuses the fragment restored by the
        // fragment manager.
        if (savedInstanceState == null) {
            loginFragment = LoginRogersFragment.newInstance(true);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainerFrameLayout, loginFragment)
                    .commit();
        } else {
            // The fragment was added without a tag, so on restore it is found by its container id
            // instead.
            loginFragment = (LoginRogersFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainerFrameLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called here, so whether back leaves the screen is decided
        // entirely by the fragment.
        loginFragment.handleBackPress();
    }

    @Override
    public final boolean isFragmentCurrent(AppFragment fragment) {
        return true;
    }
}

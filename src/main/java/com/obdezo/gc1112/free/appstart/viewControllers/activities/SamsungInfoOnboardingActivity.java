/*
 * Onboarding screen that shows the Samsung info fragment from its layout and sends back presses to
 * that fragment while it is present.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment;

import javax.inject.Inject;

public class SamsungInfoOnboardingActivity extends BaseActivity implements SamsungFinalMinutesFragment.SamsungFinalMinutesFragListener {
    @Inject
    NHLSetupContext nhlSetupContext;

    @Inject
    User user;

    public static void startActivity(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, SamsungInfoOnboardingActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the activities already in the task, so this screen
        // becomes its root and back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsung_info_activity_onboarding);
    }

    @Override
    public void injectDaggerMembers() {
        // Fills the injected fields, including nhlSetupContext and user, from the app's component.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public boolean isOnboarding() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The cast assumes the fragment with this id is a SamsungFinalMinutesFragment. When it is
        // found, it handles the press and the default back behavior does not run.
        SamsungFinalMinutesFragment fragment = (SamsungFinalMinutesFragment) this.getSupportFragmentManager().findFragmentById(R.id.samsungInfoFragment);

        if (fragment != null) {
            fragment.onBackPressIntercepted();
        } else {
            super.onBackPressed();
        }
    }
}

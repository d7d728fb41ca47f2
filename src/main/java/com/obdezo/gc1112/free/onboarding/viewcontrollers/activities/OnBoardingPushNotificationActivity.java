/*
 * Onboarding screen that hosts the push notification preferences in a layout fragment and routes
 * events to it. A paywall request is passed to that fragment when it implements PaywallOpener. A
 * back press first goes to any handler registered with setBackPressHandler. Each resume reports
 * the onboarding screen to the injected push notification events object.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.activities;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import javax.inject.Inject;

import unnamed.BackPressHandler;
import unnamed.PaywallOpener;
import unnamed.PushNotificationScreenEvents;

public class OnBoardingPushNotificationActivity extends BaseActivity implements PaywallOpener {

    @Inject
    StringProvider stringsProvider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BackPressHandler backPressHandler;

    @Inject
    PushNotificationScreenEvents pushNotificationPresenter;

    public static void start(Context context, boolean finishParent) {
        Intent intent = new Intent(context, OnBoardingPushNotificationActivity.class);
        putFinishParentExtra(intent, finishParent);
        context.startActivity(intent);
    }

    /**
     * Only one handler is kept: a later call replaces the earlier one, and null restores plain
     * back behaviour.
     */
    public void setBackPressHandler(BackPressHandler listener) {
        backPressHandler = listener;
    }

    @Override
    public void openPaywall(String nhlPaywallSource) {
        // The preferences fragment is a framework fragment, so it is found through
        // getFragmentManager. If it is missing or is not a PaywallOpener, the request is dropped.
        Fragment f = getFragmentManager().findFragmentById(R.id.fragment_push_notification_prefs);
        if(f instanceof PaywallOpener) {
            ((PaywallOpener) f).openPaywall(nhlPaywallSource);
        }
    }

    @Override
    public void onBackPressed() {
        // A handler returning true has consumed the press and the activity stays. If it returns
        // false, or there is no handler, the default back action runs.
        if(backPressHandler != null && backPressHandler.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_notifications);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        pushNotificationPresenter.onOnboardingScreenResumed();
    }
}

/*
 * Shows the first connect screen of onboarding. It picks a fragment from the location type that
 * start() puts in the intent: CANADA gets the fragment with login and signup callbacks, and any
 * other value gets the fragment with a continue callback. Each callback starts the next screen,
 * carrying the widget-config flag forward, and then finishes this activity so it does not stay in
 * the back stack. Back presses are routed to the current fragment's presenter, and the default
 * handling is used only when no fragment reference exists.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectBaseFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectRogersFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectUsFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;

import javax.inject.Inject;

import unnamed.AppFragment;
import unnamed.ConnectTracker;

public class ConnectAppStartActivity extends BaseActivity implements ConnectRogersFragment.LoginSignupListener, ConnectUsFragment.ContinueListener, AppFragment.Listener {

    @Inject
    public ConnectTracker connectTracker;

    public static final String TAG = ConnectAppStartActivity.class.getSimpleName();

    /**
     * Set in onCreate, either to a newly added fragment or to the one the fragment manager
     * restored under the "ConnectFragment" tag. After a restore it can be null if no fragment with
     * that tag exists, which is why onBackPressed checks it.
     */
    private ConnectBaseFragment currentFragment;

    /**
     * The extra keys written here must match the ones read in onCreate and in the
     * onSignupRequested handler.
     */
    public static void start(Context context, UserLocationType userLocationType, boolean isFromWidgetConfig, boolean isIap) {
        Intent intent = new Intent(context, ConnectAppStartActivity.class);
        intent.putExtra("INTENT_LOCATION_TYPE", userLocationType);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);
        intent.putExtra("IS_IAP", isIap);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.connect_activity);

        // The fragment is only added on a fresh start; after a restore the fragment manager brings
        // the old one back and currentFragment is looked up by its tag.
        if (null != savedInstanceState) {
            currentFragment = (ConnectBaseFragment) getSupportFragmentManager().findFragmentByTag("ConnectFragment");
        } else {
            // A null location type is not CANADA, so it falls through to the else branch.
            // getExtras() itself must be non-null, which start() ensures by always writing extras.
            final UserLocationType userLocationTypeFromIntent = (UserLocationType) getIntent()
                    .getExtras().getSerializable("INTENT_LOCATION_TYPE");

            if (userLocationTypeFromIntent == UserLocationType.CANADA) {
                currentFragment = ConnectRogersFragment.createWithArguments(true, isFromWidgetConfig());
                // The "ConnectFragment" tag here must match the findFragmentByTag lookup used on
                // restore.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragmentContainerFrameLayout, currentFragment, "ConnectFragment")
                        .commit();
            } else {
                currentFragment = ConnectUsFragment.createWithArguments(true, isFromWidgetConfig());
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragmentContainerFrameLayout, currentFragment, "ConnectFragment")
                        .commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked on every resume, so coming back to this screen counts again.
        connectTracker.trackPageView();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is delegated to the fragment's setup flow
        if (currentFragment != null) {
            // With no fragment reference the default handling runs instead.
            currentFragment.presenter.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onContinueRequested() {
        // The continue path leads to the tabbed login/register onboarding. finish() removes this
        // screen, so back from there does not return here.
        ConnectLoginUsOnboardingActivity.start(this, isFromWidgetConfig());
        finish();
    }

    @Override
    public final void onLoginRequested() {
        // The login path opens the single-fragment login onboarding and drops this screen.
        ConnectLoginRogersOnboardingActivity.start(this, isFromWidgetConfig());
        finish();
    }

    @Override
    public final void onSignupRequested() {
        // IS_IAP is read from this activity's own intent and defaults to false when absent. The
        // remaining arguments are passed through unchanged.
        RogersRegisterActivity.start(this, true, isFromWidgetConfig(), getIntent().getBooleanExtra("IS_IAP", false), null);
        finish();
    }

    @Override
    public final boolean isFragmentCurrent(AppFragment fragment) {
        // Only one fragment is ever hosted, so every fragment is reported as current.
        return true;
    }
}

/*
 * Hosts the login screen. It picks a login fragment from the USER_LOCATION_TYPE extra: CANADA gets
 * one variant, and any other value, including null, gets the US one. It also hides or shows the
 * action bar according to the fromOnboarding extra. Because launch intents carry REORDER_TO_FRONT,
 * an existing instance can be brought forward with a new intent; onNewIntent then rebuilds the
 * fragment and action bar only if the location type or onboarding flag changed. Back presses go
 * first to the fragment, and the default behaviour runs when the fragment does not consume them.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginBaseFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginRogersFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginUSFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;

import javax.inject.Inject;

import unnamed.AppFragment;
import unnamed.BackPressHandler;

public class LoginActivity extends NHLSimpleAppBarActivity implements AppFragment.Listener {

    @Inject
    public User user;
    @Inject
    public OverrideStrings overrideStrings;
    @Inject
    public Platform platform;

    @BindView(R.id.NHLLinearLayout)
    LinearLayout rootViewLinearLayout;

    /**
     * Every assignment sets this together with loginFragment to the same fragment, so back
     * handling always follows the hosted fragment.
     */
    private BackPressHandler backPressHandler;

    private LoginBaseFragment loginFragment;

    @Deprecated
    public static void startLogin(Context context, UserLocationType userLocationType, boolean
            fromOnboarding) {
        context.startActivity(createLoginIntent(context, userLocationType, fromOnboarding));
    }

    @Deprecated
    public static void startLoginFromWidget(Context context, UserLocationType userLocationType, boolean isFromWidgetConfig) {
        // The widget path always counts as onboarding, so the action bar is hidden.
        Intent intent = createLoginIntent(context, userLocationType, true);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);
        context.startActivity(intent);
    }

    @Deprecated
    public static Intent createLoginIntent(Context context, UserLocationType userLocationType, boolean
            fromOnboarding) {
        final Intent intent = new Intent(context, LoginActivity.class);
        // An existing LoginActivity in the task is moved to the front instead of a second one
        // being created. It then receives this intent in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The paywall flag is set only when the caller itself is a PayWallActivity.
        if (context instanceof PayWallActivity) {
            intent.putExtra("IS_FROM_PAYWALL", true);
        }
        intent.putExtra("USER_LOCATION_TYPE", userLocationType);
        intent.putExtra("fromOnboarding", fromOnboarding);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.login_activity);
        // On tablets the background depends on onboarding state: a tinted colour once onboarding
        // is complete, plain black before that.
        if (platform == Platform.Tablet) {
            if (user.getOnBoardingComplete()) {
                rootViewLinearLayout.setBackgroundResource(R.color.black_fifty_four_tint);
            } else {
                rootViewLinearLayout.setBackgroundResource(android.R.color.black);
            }
        }

        if (null == savedInstanceState) {

            loginFragment = null;

            final UserLocationType userLocationTypeFromIntent = (UserLocationType) getIntent()
                    .getExtras().getSerializable("USER_LOCATION_TYPE");

            // The flag defaults to true, so an intent without it behaves as onboarding and hides
            // the action bar.
            final boolean fromOnboarding = getIntent().getBooleanExtra("fromOnboarding", true);
            if(fromOnboarding){
                getSupportActionBar().hide();
            } else {
                getSupportActionBar().show();
                getSupportActionBar().setTitle(overrideStrings.getString(R.string.login));
            }

            if (userLocationTypeFromIntent != UserLocationType.CANADA) {
                loginFragment = LoginUSFragment.newInstance(fromOnboarding);
            } else {
                loginFragment = LoginRogersFragment.newInstance(fromOnboarding);
            }

            backPressHandler = loginFragment;

            // The "LoginFrag" tag is what the restore branch and the replace in onNewIntent use to
            // find this fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainerFrameLayout, loginFragment, "LoginFrag")
                    .commit();

        } else {
            loginFragment = (LoginBaseFragment) getSupportFragmentManager().findFragmentByTag("LoginFrag");
            backPressHandler = loginFragment;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The previous values must be read before setIntent replaces what getIntent() returns.
        final UserLocationType previousLocationType = (UserLocationType) getIntent().getSerializableExtra("USER_LOCATION_TYPE");
        final boolean previousFromOnboarding = getIntent().getBooleanExtra("fromOnboarding", true);
        this.setIntent(intent);
        final UserLocationType userLocationType = (UserLocationType) intent.getSerializableExtra("USER_LOCATION_TYPE");
        final boolean fromOnboarding = intent.getBooleanExtra("fromOnboarding", true);
        // For example, if the previous intent was CANADA/true and the new one is CANADA/true, the
        // current fragment is kept. If the new one is CANADA/false, the action bar is shown and
        // the fragment is replaced.
        if (userLocationType == previousLocationType && fromOnboarding == previousFromOnboarding) {
            return;
        }
        if (fromOnboarding) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
            getSupportActionBar().setTitle(overrideStrings.getString(R.string.login));
        }
        if (userLocationType != UserLocationType.CANADA) {
            loginFragment = LoginUSFragment.newInstance(fromOnboarding);
        } else {
            loginFragment = LoginRogersFragment.newInstance(fromOnboarding);
        }
        backPressHandler = loginFragment;
        // replace removes the old fragment from the container, so only one login fragment carries
        // the tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainerFrameLayout, loginFragment, "LoginFrag")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Without a login fragment backPressHandler is null, so the default back behaviour runs.
        final boolean didHandleBackPress = backPressHandler != null && backPressHandler.onBackPressed();
        if (!didHandleBackPress) {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean isUpNavigationEnabled() {
        return false;
    }

    @Override
    public final boolean shouldShowToolbarLogo() {
        return false;
    }

    @Override
    public final boolean isFragmentCurrent(AppFragment fragment) {
        // Only one fragment is hosted, so every fragment is reported as current.
        return true;
    }
}

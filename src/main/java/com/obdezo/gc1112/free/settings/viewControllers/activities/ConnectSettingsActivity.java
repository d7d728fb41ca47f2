/*
 * Settings entry point for connecting an account. On a fresh create it adds one of two fragments,
 * chosen by the user's location type: the US continue screen or the Rogers login and signup
 * screen. Each listener callback starts the next activity and then finishes this one.
 * startForInAppPurchase marks the intent as an in-app purchase and may attach a game, and
 * onSignupRequested reads those extras and hands them on to registration.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectBaseFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectRogersFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.ConnectUsFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import javax.inject.Inject;

import unnamed.ConnectTab;

public class ConnectSettingsActivity extends NHLSimpleAppBarActivity
        implements ConnectRogersFragment.LoginSignupListener,
        ConnectUsFragment.ContinueListener,
        ConnectTab.Host {

    public static final String TAG = ConnectSettingsActivity.class.getSimpleName();

    @Inject public User user;

    public static void start(final Context context) {
        context.startActivity(createIntent(context));
    }

    public static void startForInAppPurchase(Context context, Game game) {
        Intent intentToLaunch = createIntent(context);
        intentToLaunch.putExtra("INTENT_IAP", true);
        // A null game is left out, so onSignupRequested finds no INTENT_GAME extra and
        // passes null.
        if (game != null) {
            // The game goes into the intent as a parcelable extra, and onSignupRequested reads it
            // back with getParcelableExtra.
            intentToLaunch.putExtra("INTENT_GAME", game);
        }

        context.startActivity(intentToLaunch);
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, ConnectSettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.connect_activity);

        // After recreation the fragment manager restores the fragment tagged "ConnectFragment", so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            // Every location type other than CANADA, null included, gets the US fragment.
            ConnectBaseFragment fragment = (
                    (user.getUserLocationType() != UserLocationType.CANADA) ? ConnectUsFragment.newInstance() :
                            ConnectRogersFragment.newInstance());

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainerFrameLayout, fragment, "ConnectFragment")
                    .commit();
        }
    }

    @Override
    public final boolean isAppStartFlow() {
        return false;
    }

    @Override
    public final void onContinueRequested() {
        //open login-register activity
        LoginUsSettingsActivity.start(this);
        // Finishing removes this chooser, so Back from the login screen does not come back to it.
        finish();
    }

    @Override
    public final void onLoginRequested() {
        LoginRogersSettingsActivity.start(this);
        finish();
    }

    @Override
    public final void onSignupRequested() {
        Intent intent = getIntent();
        // Launches made through start() have neither extra, which gives false here and a null game
        // below.
        boolean isLaunchedForIap = intent.getBooleanExtra("INTENT_IAP", false);
        Game game = intent.hasExtra("INTENT_GAME") ?
                (Game) intent.getParcelableExtra("INTENT_GAME")
                : null;
        RogersRegisterActivity.start(this, false, isFromWidgetConfig(), isLaunchedForIap, game);

        finish();
    }

    @Override
    public final boolean isCurrentTab(ConnectTab tab) {
        // Returns true for every tab, so each ConnectTab that asks treats itself as the one shown.
        return true;
    }
}

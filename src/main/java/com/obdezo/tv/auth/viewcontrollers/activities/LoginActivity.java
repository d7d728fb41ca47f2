/*
 * Hosts the login screen and acts on a launch mode taken from the starting intent. Each start
 * begins a full session for mode 0 and a guest session for any other mode. When the confirmation
 * screen for request 102 returns RESULT_OK, mode 0 also calls launchManager.launch(), and the
 * activity then finishes whatever the mode.
 */
package com.obdezo.tv.auth.viewcontrollers.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.obdezo.tv.R;
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity;
import com.obdezo.tv.auth.viewcontrollers.fragments.LoginFragment;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.launch.manager.LaunchManager;

import javax.inject.Inject;

import unnamed.LoginListener;
import unnamed.SessionManager;

public class LoginActivity extends BaseActivity implements LoginListener {

    @Inject LaunchManager launchManager;
    @Inject SessionManager sessionManager;

    public static void start(
            Context context,
            int launchMode
    ) {
        Intent intent =
                new Intent(context,
                        LoginActivity.class);
        intent.putExtra("launch_mode", launchMode);
        context.startActivity(intent);
    }

    @Override
    public void openConfirmation() {
        // 102 is the request code that onActivityResult checks, so the two must be changed
        // together.
        AuthConfirmationSuccessActivity.startForResult(this, 102, 1);
    }

    @Override
    protected void setupContent(Bundle savedInstance) {
        setContentView(R.layout.tv_activity_login);

        // The background drawable is set on the window's root view, behind the inflated layout.
        getWindow().getDecorView().getRootView().setBackground(ContextCompat.getDrawable(this, R.drawable.tv_background));

        // A restored activity keeps its restored LoginFragment and the form's input.
        if (savedInstance == null) {
            LoginFragment fragment = LoginFragment.createInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.login_container, fragment)
                    .commit();
        }
    }

    public int getLaunchMode() {
        Intent intent = getIntent();

        // With no intent or no launch_mode extra, this returns 5; since 5 is not 0, that start
        // gets a guest session and no launch after confirmation.
        return intent != null
                ? intent.getIntExtra("launch_mode", 5)
                : 5;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102
                && resultCode == Activity.RESULT_OK) {
            int launchMode = getLaunchMode();

            if (launchMode == 0) {
                launchManager.launch();
            }

            finish();
        } else {
            // Any other request, or a confirmation that is not RESULT_OK, goes to the superclass
            // and the login screen stays open.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs again on return from the confirmation screen, so the session call is
        // repeated each time the activity is started.
        int launchMode = getLaunchMode();

        if (launchMode == 0) {
            sessionManager.beginSession();
        } else {
            sessionManager.beginGuestSession();
        }
    }
}

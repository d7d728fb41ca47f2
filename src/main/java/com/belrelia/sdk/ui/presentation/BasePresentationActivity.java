package com.belrelia.sdk.ui.presentation;

import android.content.Intent;

import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.activities.BaseActivity;
import com.belrelia.sdk.ui.presentation.login.signin.SignInActivity;

/** A screen of the older generation's presentation layer (an MVP view over its presenter). */
public class BasePresentationActivity extends BaseActivity {

    /**
     * Whether the user is signed in; if not, sends the user to sign in first (back to
     * [redirectIntent] then) and closes this screen.
     */
    protected boolean authenticateRedirectIntent(Intent redirectIntent) {
        if (UserPreference.getInstance().isUserLoggedIn()) {
            return true;
        }
        SignInActivity.startSignInActivity(this, redirectIntent);
        finish();
        return false;
    }
}

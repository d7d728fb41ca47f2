package com.belrelia.sdk.ui.presentation;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.R;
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

    public void showLoading() {
        showProgressBarWithOutUserInteraction(R.id.progress_bar);
    }

    public void hideLoading() {
        hideProgressBarWithInteraction(R.id.progress_bar);
    }

    public void displayErrorMessage(int messageRes) {
        displayErrorMessage(getString(messageRes));
    }

    public void displayErrorMessage(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.title_ok, null)
                .show();
    }
}

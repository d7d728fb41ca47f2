/*
 * A settings row whose tap opens the sign-in screen through LoginUsSettingsActivity.start.
 */
package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity;

/**
 * The settings list's row that opens the sign-in screen.
 */
public class LoginPreference extends Preference {

    public LoginPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        // The screen's static starter builds and launches the intent, and this row passes it only
        // its context.
        LoginUsSettingsActivity.start(getContext());
    }
}

package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity;

/**
 * The settings list's row that opens the Rogers sign-in screen.
 */
public class RogersLoginPreference extends Preference {

    public RogersLoginPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        LoginRogersSettingsActivity.start(getContext());
    }
}

/*
 * A settings row whose tap opens AboutAppActivity.
 */
package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;

/**
 * The settings list's row that opens the about screen.
 */
public class AboutAppPreference extends Preference {

    public AboutAppPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        // Replaces the base click handling with an explicit intent that carries no extras, and
        // AboutAppActivity reads none.
        getContext().startActivity(new Intent(getContext(), AboutAppActivity.class));
    }
}

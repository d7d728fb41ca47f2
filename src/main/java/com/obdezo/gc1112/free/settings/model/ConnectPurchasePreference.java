package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;

/**
 * The settings list's row that opens the screen that connects a purchase to an account.
 */
public class ConnectPurchasePreference extends Preference {

    public ConnectPurchasePreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        ConnectSettingsActivity.start(getContext());
    }
}

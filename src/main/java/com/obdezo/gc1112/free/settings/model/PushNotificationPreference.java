/*
 * A settings row whose tap opens the push notification settings screen.
 */
package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;

/**
 * The settings list's row that opens the push notification settings.
 */
public class PushNotificationPreference extends Preference {

    public PushNotificationPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        // The false is stored by createIntent as the isTopLevel extra, marking the screen as
        // reached from settings rather than as the top of its task.
        getContext().startActivity(SettingsPushNotificationsActivity.createIntent(getContext(), false));
    }
}

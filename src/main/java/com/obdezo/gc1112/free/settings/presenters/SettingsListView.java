/*
 * Screen operations the settings-list presenter calls: loading indicator on and off, the built
 * list, and an error text.
 */
package com.obdezo.gc1112.free.settings.presenters;

import android.preference.PreferenceScreen;

public interface SettingsListView {

    void showLoading();

    void hideLoading();

    void displaySettingsList(PreferenceScreen settingslist);

    void displayError(String error);

}

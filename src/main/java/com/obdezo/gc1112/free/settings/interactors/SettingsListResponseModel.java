package com.obdezo.gc1112.free.settings.interactors;

import android.preference.PreferenceScreen;

/**
 * Receives the results of building the settings list.
 */
public interface SettingsListResponseModel {
    /**
     * Called with true before and false after a blocking action such as logout.
     */
    void showProgress(boolean show);

    void onSettingsListRetrieved(PreferenceScreen preferenceScreen);

    void onSettingsListError(String errorMessage);
}

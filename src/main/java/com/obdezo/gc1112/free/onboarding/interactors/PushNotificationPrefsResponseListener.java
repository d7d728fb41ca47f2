package com.obdezo.gc1112.free.onboarding.interactors;

import android.preference.PreferenceScreen;

/**
 * The PushNotificationPrefsResponseListener can get calls initiated by the interactor.
 */
public interface PushNotificationPrefsResponseListener {
    /*
     * If the boolean is true, the spinner is shown.
     * If the boolean is false, the spinner is hidden.
     */
    void setSpinnerVisibility(boolean showSpinner);

    /**
     * Replaces whatever preference screen is shown; may be called again after push becomes ready
     * or goal horns change.
     */
    void showPreferenceScreen(PreferenceScreen preferenceScreen);

    /**
     * Called by the on-boarding interactor when selections complete and by the settings interactor
     * on every individual preference change.
     */
    void startPushNotificationService();
}

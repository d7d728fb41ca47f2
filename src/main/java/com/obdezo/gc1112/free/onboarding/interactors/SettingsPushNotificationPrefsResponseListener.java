package com.obdezo.gc1112.free.onboarding.interactors;

/**
 * The SettingsPushNotificationPrefsResponseListener can accept calls initiated by a SettingsPushNotificationPrefsInteractor.
 *
 * This interface inherits all the methods defined in PushNotificationPrefsResponseListener.
 */
public interface SettingsPushNotificationPrefsResponseListener extends PushNotificationPrefsResponseListener {
    /**
     * Called from completeSelections to close the settings screen.
     */
    void dismissView();
}

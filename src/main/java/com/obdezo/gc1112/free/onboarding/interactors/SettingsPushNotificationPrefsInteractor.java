/*
 * Drives the push-notification preference screen opened from settings, sharing the change handling
 * of its base class. It only accepts a SettingsPushNotificationPrefsResponseListener and builds
 * the screen with the master switch. Each individual preference change asks the listener to start
 * the push service. completeSelections simply dismisses the view.
 */
package com.obdezo.gc1112.free.onboarding.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

public class SettingsPushNotificationPrefsInteractor extends PushNotificationPrefsInteractorBase {

    @Inject
    public SettingsPushNotificationPrefsInteractor(Context context, PreferenceManager preferenceManager, User user,
                                                   PushNotificationSettings pushNotificationSettings, ClubListManager clubListManager,
                                                   NHLSamsungHelper nhlSamsungHelper, AdobeTracker adobeTracker, OverrideStrings overrideStrings,
                                                   NHLImageUtil nhlImageUtil) {
        super(context, preferenceManager, user, pushNotificationSettings, clubListManager,
                nhlSamsungHelper, adobeTracker, overrideStrings, nhlImageUtil);
    }

    @Override
    public void startInteractor(PushNotificationPrefsResponseListener listener) {
        // This check makes the cast to SettingsPushNotificationPrefsResponseListener in
        // completeSelections succeed, provided startInteractor ran first.
        if (listener instanceof SettingsPushNotificationPrefsResponseListener) {
            startInteractorInternal(listener);
        } else {
            throw new IllegalArgumentException(
                    "The listener for this interactor must be an instance of " + SettingsPushNotificationPrefsResponseListener.class.getSimpleName());
        }
    }

    @Override
    protected void onPushNotificationsReady(SharedPreferences sharedPreferences, String key) {
        // Do not need to do anything in the Settings case
    }

    @Override
    protected void onMasterKeyPrefChanged(SharedPreferences sharedPreferences, String key) {
        // Do not need to do anything in the Settings case
    }

    @Override
    protected boolean isOnBoarding() {
        // Invoked from the base constructor before this object is fully built, so it returns a
        // constant.
        return false;
    }

    @Override
    protected boolean shouldShowMasterSwitch() {
        return true;
    }

    @Override
    protected void onIndividualPushNotificationPrefChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every key other than the ready flag and the master switch, including club keys
        // and the goal horn, before the base class tracks the change.
        listener.startPushNotificationService();
    }

    @Override
    public void completeSelections() {
        ((SettingsPushNotificationPrefsResponseListener) listener).dismissView();
    }
}

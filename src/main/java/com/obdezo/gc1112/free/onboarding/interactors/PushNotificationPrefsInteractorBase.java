/*
 * Shared logic of the push-notification preference screens for on-boarding and settings. The
 * constructor builds a preference creator fed with copies of the override strings.
 * startInteractorInternal stores the listener and either shows the screen at once or shows a
 * spinner until the ready flag changes. Between onResume and onPause it receives shared-preference
 * changes. The ready key shows the screen, the master key queues a service command and tracks the
 * toggle, and every other key goes to the subclass hook and to tracking. Turning the goal horn on
 * enables game-end and score-change keys for favorite and followed teams. Subclasses supply the
 * hooks and flags through the abstract methods.
 */
package com.obdezo.gc1112.free.onboarding.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TextHelper;

/**
 * Base class for the push notification preference interactors used during on-boarding and in the settings.
 */
public abstract class PushNotificationPrefsInteractorBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = PushNotificationPrefsInteractorBase.class.getSimpleName();
    protected Context context;
    /**
     * Null until startInteractorInternal runs; the change handlers call it without a check, so a
     * listener must be set before preference events arrive.
     */
    protected PushNotificationPrefsResponseListener listener;
    protected ClubListManager clubListManager;
    private PushNotificationPreferenceCreator pushNotificationPreferenceCreator;
    private PreferenceManager preferenceManager;
    private PushNotificationSettings pushNotificationSettings;
    private AdobeTracker adobeTracker;

    public PushNotificationPrefsInteractorBase(Context context, PreferenceManager preferenceManager, User user,
                                               PushNotificationSettings pushNotificationSettings,
                                               ClubListManager clubListManager, NHLSamsungHelper nhlSamsungHelper,
                                               AdobeTracker adobeTracker, OverrideStrings overrideStrings,
                                               NHLImageUtil nhlImageUtil) {
        this.context = context;
        this.pushNotificationSettings = pushNotificationSettings;
        this.preferenceManager = preferenceManager;
        this.clubListManager = clubListManager;
        this.adobeTracker = adobeTracker;

        // The preference creator reads its strings through a StringProvider holding the same
        // server overrides.
        StringProvider strings = new StringProvider(this.context, this.context.getResources());
        // Each inner map is copied into a new HashMap, so the StringProvider does not share the
        // override maps themselves.
        for (Map.Entry<Integer, Map<String, String>> override : overrideStrings.entrySet()) {
            strings.put(override.getKey(), new HashMap<>(override.getValue()));
        }
        // isOnBoarding() and later shouldShowMasterSwitch() are virtual calls; this one runs
        // before the subclass constructor body, so overrides must not depend on subclass fields.
        pushNotificationPreferenceCreator = new PushNotificationPreferenceCreator(this.context, preferenceManager, pushNotificationSettings,
                clubListManager, user, isOnBoarding(), strings, nhlImageUtil, new NotificationChannelManager(this.context),
                new TextHelper(), new GeoFenceSharedPreferences(this.context));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Both conditions are needed; a PUSH_NOTIFICATION_READY change while settings still report
        // not ready falls to the else branch and is handled like any other key.
        if (key.equalsIgnoreCase("PUSH_NOTIFICATION_READY") && pushNotificationSettings.isPushNotificationReady()) {
            LogHelper.d(TAG, "Push Notifications are ready! Wohoo!");
            // Hides the spinner that startInteractorInternal showed while waiting for this key.
            listener.setSpinnerVisibility(false);
            listener.showPreferenceScreen(pushNotificationPreferenceCreator.createOnBoardingScreenPreferences(shouldShowMasterSwitch()));
            onPushNotificationsReady(sharedPreferences, key);
        } else {
            if ("NHL_ALL_PN".equals(key)) {
                // A missing master key counts as on, which selects command 3 and the "Toggle On"
                // action.
                final boolean pushValue = sharedPreferences.getBoolean(key, true);
                PushNotificationCommand.Builder pushBuilder = new PushNotificationCommand.Builder();
                // Command 3 when the master toggle is on, command 4 when it is off, queued to
                // PushNotificationIntentService.
                pushBuilder.setCommand(pushValue ? 3 : 4);
                PushNotificationIntentService.enqueueCommand(context, pushBuilder.build());
                adobeTracker.trackAction(pushValue ? "Notifications : Toggle On" : "Notifications : Toggle Off");
                onMasterKeyPrefChanged(sharedPreferences, key);
            } else {
                onIndividualPushNotificationPrefChanged(sharedPreferences, key);

                // Keys the creator maps to a club notification are tracked with that club's team
                // and the key's boolean value, defaulting to true.
                if (pushNotificationPreferenceCreator.getClubPushNotificationForKey(key) != null) {
                    // Track push notification preference changes per team
                    adobeTracker.trackAction(clubListManager.getTeamWithId(pushNotificationPreferenceCreator.getClubPushNotificationForKey(key).getTeamId().getValue()), key, sharedPreferences.getBoolean(key, true));
                } else {
                    // Any exception from tracking is only logged. If the stored value is not an
                    // int, getInt throws ClassCastException and the change is logged instead of
                    // tracked; for ints, 0 tracks false and any other value tracks true.
                    try {
                        if (key.equals("goalHornEnabled")) {
                            updateGoalHornsPreferences(sharedPreferences, key);
                        } else {
                            // Track everything else other than push notifications per team
                            adobeTracker.trackAction(null, key,
                                    sharedPreferences.getInt(key, 0) == 0 ? false : true);
                        }
                    } catch (Exception ex) {
                        LogHelper.e(TAG, "failed to track adobe action", ex);
                    }
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void onResume() {
        // Change events arrive only between this registration and the matching unregister in
        // onPause.
        preferenceManager.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @SuppressWarnings("deprecation")
    public void onPause() {
        preferenceManager.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    protected void startInteractorInternal(PushNotificationPrefsResponseListener listener) {

        this.listener = listener;

        // When not ready, nothing is built yet; the screen appears once PUSH_NOTIFICATION_READY
        // changes and the settings report ready.
        if (pushNotificationSettings.isPushNotificationReady()) {
            this.listener.showPreferenceScreen(pushNotificationPreferenceCreator.createOnBoardingScreenPreferences(shouldShowMasterSwitch()));
        } else {
            this.listener.setSpinnerVisibility(true);
        }
    }

    protected abstract void onPushNotificationsReady(SharedPreferences sharedPreferences, String key);

    protected abstract void onMasterKeyPrefChanged(SharedPreferences sharedPreferences, String key);

    protected abstract boolean isOnBoarding();

    protected abstract boolean shouldShowMasterSwitch();

    protected abstract void onIndividualPushNotificationPrefChanged(SharedPreferences sharedPreferences, String key);

    public abstract void completeSelections();

    public abstract void startInteractor(PushNotificationPrefsResponseListener listener);



    /**
     * Tracks the goal horn setting and, when it is turned on, enables the game end and score change
     * notifications of favorite and followed teams.
     */

    private void updateGoalHornsPreferences(SharedPreferences sharedPreferences, String key) {
        // A missing goal-horn key counts as off; turning it off only tracks the change and edits
        // nothing.
        final boolean goalHornsStatus = sharedPreferences.getBoolean(key, false);
        adobeTracker.trackAction(null, key, goalHornsStatus);

        if (goalHornsStatus) {
            HashMap<String, ClubPushNotification> clubPushNotifications = pushNotificationPreferenceCreator.getAllClubNotifications();
            final List<String> favoriteAbbreviations = clubListManager.getFavoriteTeamAbbreviations();
            final List<String> followedAbbreviations = clubListManager.getFollowedTeamAbbreviations();

            for (Map.Entry<String, ClubPushNotification> clubPushNotificationEntry : clubPushNotifications.entrySet()) {
                ClubPushNotification clubPushNotification = clubPushNotificationEntry.getValue();
                final String pushNotificationKey = clubPushNotificationEntry.getKey();
                // Only keys ending in game.end or game.scorechange qualify. With Toronto as a
                // favorite, a key ending game.end for its team is set to true, while keys for
                // teams in neither list keep their value. Each commit that changes a value fires
                // onSharedPreferenceChanged again for that key, reaching the subclass hook and
                // per-team tracking.
                if (pushNotificationKey.endsWith("game.end") ||
                        pushNotificationKey.endsWith("game.scorechange")) {
                    Team team = clubListManager.getTeamWithId(clubPushNotification.getTeamId().getValue());
                    boolean teamInFavorites = favoriteAbbreviations.contains(team.getAbbreviation());
                    boolean teamInFollowed = followedAbbreviations.contains(team.getAbbreviation());
                    if (teamInFavorites || teamInFollowed) {
                        // Enable game end and score change notifications if the team is in Favorites or Followed
                        sharedPreferences.edit().putBoolean(pushNotificationKey, true).commit();
                    }
                }
            }
            // Refresh settings
            listener.showPreferenceScreen(pushNotificationPreferenceCreator.createOnBoardingScreenPreferences(shouldShowMasterSwitch()));
            //Update back-end
            PushNotificationCommand.Builder pushBuilder = new PushNotificationCommand.Builder();
            // Command 5 is queued after every commit above has written synchronously, so the
            // service sees the updated values.
            pushBuilder.setCommand(5);
            PushNotificationIntentService.enqueueCommand(context, pushBuilder.build());

        }
    }

}

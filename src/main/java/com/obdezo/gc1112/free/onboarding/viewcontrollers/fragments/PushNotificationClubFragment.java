/*
 * Preference screen for one team's push notifications that keeps favorites, push subscriptions and
 * the remote favorite list in step. The screen is built by the preference creator once push
 * settings are ready, with a progress dialog shown until then. While resumed, the fragment handles
 * shared preference changes. The master key updates push for the team, the favorite key adds or
 * removes the favorite and syncs the list, the ready key rebuilds the screen, and other keys go to
 * the team notification handler.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.dialogs.EmptyPreferencesProgressDialog;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.Logger;
import unnamed.PushNotificationAnalytics;
import unnamed.TeamNotificationHandler;
import unnamed.TosApiClient;

public class PushNotificationClubFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    TeamNotificationHandler teamNotificationHandler;

    @Inject
    ControlPlane controlPlane;

    @Inject
    TosApiClient tosApiClient;

    @Inject
    ClubListManager clubListManager;

    @Inject
    PushNotificationSettings pushSettings;

    @Inject
    PushNotificationAnalytics analytics;

    @Inject
    User user;

    @Inject
    PushNotificationPreferenceCreator preferenceCreator;

    @Inject
    PushNotificationUtil pushNotificationUtil;

    /**
     * Read from the arguments in onCreate and required there; every branch of the change listener
     * uses it.
     */
    private Team team;

    /**
     * Passed as isFavorite whenever the screen is rebuilt outside a switch change.
     */
    private boolean defaultValue;

    /**
     * Set around the master-key write in the favorite branch, so the change notification it causes
     * skips the master-switch branch.
     */
    private boolean updatingFavorite = false;

    /**
     * Created only when push settings are not ready in onCreate, and null otherwise.
     */
    private EmptyPreferencesProgressDialog progressDialog;

    public static PushNotificationClubFragment newInstance(Team team, boolean defaultValue) {
        Bundle bundle = new Bundle();
        PushNotificationClubFragment fragment = new PushNotificationClubFragment();
        bundle.putParcelable("TEAM", team);
        bundle.putBoolean("DEFAULT_VALUE", defaultValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the whole preference screen, and isFavorite decides what the creator builds.
     */
    private void updatePreferenceScreen(boolean isFavorite) {
        this.setPreferenceScreen(preferenceCreator.createTeamPreferenceScreen(this.team, isFavorite));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any injected field is used below.
        AndroidInjection.inject(this);

        team = getArguments().getParcelable("TEAM");
        defaultValue = getArguments().getBoolean("DEFAULT_VALUE");

        if (team == null) {
            throw new RuntimeException("You need to pass team to this fragment.");
        }

        // When ready, the screen is shown at once. Otherwise a cancelable progress dialog waits
        // until onResume or the ready key builds it.
        if (pushSettings.isPushNotificationReady()) {
            updatePreferenceScreen(defaultValue);
        } else {
            progressDialog = EmptyPreferencesProgressDialog.newInstance(true);
            progressDialog.show(this.getFragmentManager(), EmptyProgressDialog.TAG);
        }

        // Attached here and detached in onDestroy, so the client is paired with the fragment's
        // lifetime.
        tosApiClient.attach(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tosApiClient.detach();
    }

    @Override
    public void onPause() {
        // The listener is registered only between onResume and onPause, so changes made while
        // paused are not handled here.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        // Rebuilt on each resume so edits made elsewhere show up; push settings that became ready
        // while paused also close the progress dialog.
        if (pushSettings.isPushNotificationReady()) {
            updatePreferenceScreen(defaultValue);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to this key are dropped before any other work.
        if (key.equals("appRunning")) {
            return;
        }

        final String teamMasterKey = preferenceCreator.getTeamMasterKey(team);
        final String teamFavoriteKey = preferenceCreator.getTeamFavoriteKey(team);
        try {
            // Defaults to true when the key is missing. A key holding a non-boolean throws
            // ClassCastException, caught below, so none of the branches run.
            boolean value = sharedPreferences.getBoolean(key, true);
            // For example, turning the master switch off gives value false. That value is tracked,
            // sent to the push util with false as the last argument, and the screen is rebuilt as
            // not favorite.
            if (key.equals(teamMasterKey) && !updatingFavorite) {
                analytics.trackMasterSwitch(value);

                pushNotificationUtil.setPushNotificationsForFavoriteTeam(team.getId(), value, false);
                updatePreferenceScreen(value);

            } else if (key.equals(teamFavoriteKey) && value != clubListManager.isFavorite(team)) {
                if (value) {
                    clubListManager.addFavorite(team);
                } else {
                    clubListManager.removeFavorite(team);
                    // Removing the last favorite with no followed teams, while landing on the
                    // favorite club, resets the landing mode to DEFAULT.
                    if (clubListManager.getFavoriteCount() == 0 && clubListManager.getFollowedCount() == 0 && user.getLandingMode() == LandingMode.FAVORITE_CLUB) {
                        user.setLandingMode(LandingMode.DEFAULT, true);
                    }
                }

                updatingFavorite = true;

                // set master switch to favorite value
                sharedPreferences.edit().putBoolean(teamMasterKey, clubListManager.isFavorite(team)).apply();

                // Unlike the master branch, this call passes true as the last argument.
                pushNotificationUtil.setPushNotificationsForFavoriteTeam(team.getId(), value, true);
                updatePreferenceScreen(value);

                updatingFavorite = false;

                // prevent sending this if the user is logged out
                if (controlPlane.isLoggedIn()) {
                    tosApiClient.beginFavoritesUpdate();
                    // The full favorite list is sent, since the count asked for equals the number
                    // of favorites, wrapped in begin and commit calls.
                    tosApiClient.setFavoriteTeams(clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount()));
                    tosApiClient.commitFavoritesUpdate();
                }

            } else if (key.equalsIgnoreCase("PUSH_NOTIFICATION_READY") && pushSettings.isPushNotificationReady()) {
                // Built with defaultValue, because the ready signal can arrive after onCreate
                // skipped building the screen.
                updatePreferenceScreen(defaultValue);
                // progressDialog is only created when settings were not ready in onCreate; if
                // ready was already true there, there is no dialog to dismiss.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } else {
                // Any remaining key, including a favorite write matching the current state, is
                // handed to the team notification handler by team id and tracked with its value.
                teamNotificationHandler.onPreferenceChanged(team.getId(), key);
                analytics.trackPreferenceChange(pushSettings, key, team, value);
            }
        } catch (ClassCastException e) {
            // Cast errors are only logged, and the change is otherwise ignored.
            Logger.error(e, "onSharedPreferenceChanged error");
        }
    }
}

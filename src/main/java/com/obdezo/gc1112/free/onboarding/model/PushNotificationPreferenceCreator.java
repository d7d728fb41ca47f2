/*
 * Builds the push-notification preference screens shown during onboarding, in settings and for a
 * single team, from the league and club notification configuration in PushNotificationSettings.
 * Each public builder starts from createDefaultPreferenceScreen, which checks the default
 * notification channel on Android O and later and stores the result in
 * generalNotificationChannelEnabled. The per-team builders read that flag afterwards, so the
 * default screen must be created first. League sections become categories of switch, paywall or
 * single-selection preferences, and each favorite or followed team becomes a category of per-team
 * switches. While building, the creator records each added preference key against its league or
 * club notification, so callers can map a changed key back to its configuration through the
 * getters.
 */
package com.obdezo.gc1112.free.onboarding.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.GateType;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.ClubSectionPushNotification;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.LeaguePushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.onboarding.model.preference.ArenaAlertPreference;
import com.obdezo.gc1112.free.onboarding.model.BamSwitchPreference;
import com.obdezo.gc1112.free.onboarding.views.ClubPreferenceCategory;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.model.PaywallPushNotificationPreference;
import com.obdezo.gc1112.free.settings.model.NotificationChannelDisabledPreference;
import com.obdezo.gc1112.free.settings.widget.SimpleTextPreferenceCategory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.TextHelper;

@ActivityScope
public class PushNotificationPreferenceCreator {
    /**
     * Preference key of the goal horn switch added to the settings screen, which defaults to off.
     */
    private static final String GOAL_HORN_KEY = "goalHornEnabled";
    /**
     * Section name key of a league section that gets no category of its own; its preferences go
     * into the category added just before it.
     */
    private static final String LIVE_NOW_PREFERENCE_CATEGORY = "config_live_now_banners";
    /**
     * Index of the first preference that createSettingsPreferenceScreen disables.
     */
    private static final int PREF_DISABLE_POSITION = 2;
    /**
     * Written by createNotificationChannelPreferences on every screen build and read by the later
     * steps of that build; false when the default channel is blocked.
     */
    private boolean generalNotificationChannelEnabled;
    private final Context context;
    private final boolean isOnBoarding;
    private final PreferenceManager preferenceManager;
    private final ClubListManager clubListManager;
    private final ImageLoader nhlImageUtil;
    private final NotificationChannelManager notificationChannelManager;
    private final TextHelper textHelper;
    private final User user;
    private final PushNotificationSettings pushNotificationSettings;
    /**
     * Maps each club preference key to the ClubPushNotification it came from. Entries accumulate
     * over every screen this creator builds, and a repeated key replaces the earlier entry.
     */
    private final HashMap<String, ClubPushNotification> clubNotifs = new HashMap<>();
    /**
     * Maps each league preference key to its PushNotification, filled and overwritten the same way
     * as clubNotifs.
     */
    private final HashMap<String, PushNotification> leagueNotifs = new HashMap<>();
    private final StringProvider overrideStrings;
    private final GeoFenceSharedPreferences geoFenceSharedPreferences;

    /**
     * Only stores the dependencies; no preferences are built until a create method is called, and
     * both lookup maps start empty.
     */
    @Inject
    public PushNotificationPreferenceCreator(@Named("view_context") Context context, PreferenceManager preferenceManager, PushNotificationSettings pushNotificationSettings, ClubListManager clubListManager, User user, @Named("is_onboarding") boolean isOnBoarding, StringProvider overrideStrings, ImageLoader nhlImageUtil, NotificationChannelManager notificationChannelManager, TextHelper textHelper, GeoFenceSharedPreferences geoFenceSharedPreferences) {
        this.context = context;
        this.preferenceManager = preferenceManager;
        this.pushNotificationSettings = pushNotificationSettings;
        this.clubListManager = clubListManager;
        this.user = user;
        this.isOnBoarding = isOnBoarding;
        this.overrideStrings = overrideStrings;
        this.nhlImageUtil = nhlImageUtil;
        this.notificationChannelManager = notificationChannelManager;
        this.textHelper = textHelper;
        this.geoFenceSharedPreferences = geoFenceSharedPreferences;
    }

    /**
     * Common first step of every screen: a new empty screen from the PreferenceManager, plus the
     * channel check that sets generalNotificationChannelEnabled.
     */
    private PreferenceScreen createDefaultPreferenceScreen() {
        PreferenceScreen preferenceScreen = this.preferenceManager.createPreferenceScreen(this.context);
        createNotificationChannelPreferences(preferenceScreen);
        return preferenceScreen;
    }

    /**
     * Adds a NotificationChannelDisabledPreference as the first entry, and clears the flag, when
     * the default channel exists and either has importance NONE or all app notifications are off.
     * Below Android O, with no NotificationManager, or with no such channel, the flag is set to
     * true and nothing is added.
     */
    private void createNotificationChannelPreferences(PreferenceScreen preferenceScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = this.notificationChannelManager.getDefaultChannelId();
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel != null && (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE || !notificationManager.areNotificationsEnabled())) {
                    preferenceScreen.addPreference(new NotificationChannelDisabledPreference(this.context, notificationChannel, this.overrideStrings, this.textHelper));
                    this.generalNotificationChannelEnabled = false;
                    return;
                }
            }
        }
        this.generalNotificationChannelEnabled = true;
    }

    private void createOnBoardingClubPreferences(PreferenceScreen preferenceScreen, ClubSectionPushNotification clubSectionPushNotification) {
        PreferenceCategory clubPreferenceCategory;
        // Nothing is added when the club section is null or the user has neither favorite nor
        // followed teams.
        if (clubSectionPushNotification != null && (this.clubListManager.hasFavorites() || this.clubListManager.hasFollowed())) {
            for (Team team : this.clubListManager.getTeams()) {
                if (team.getIsFavorite() || team.getIsFollowed()) {
                    ClubPushNotification clubPushNotification = clubSectionPushNotification.getClubPushNotification(team.getId());
                    clubPreferenceCategory = new ClubPreferenceCategory(this.context);
                    clubPreferenceCategory.setTitle(team.getTeamName());
                    // try-with-resources closes the logo stream; if no local logo exists the
                    // FileNotFoundException is logged and the category is still added, just
                    // without an icon.
                    try (InputStream logoStream = this.nhlImageUtil.getLocalLogoInputStream(this.context, team.getAbbreviation())) {
                        clubPreferenceCategory.setIcon(Drawable.createFromStream(logoStream, ""));
                    } catch (FileNotFoundException e) {
                        Logger.error(e, "No team logo found for team: " + team.getTeamName() + " use NHL logo.");
                    } catch (IOException e) {
                        Logger.error(e, "Could not close team logo stream for team: " + team.getTeamName());
                    }
                    // The category is added to the screen before its children are created, so the
                    // team's switches are added to a category that is already on the screen.
                    preferenceScreen.addPreference(clubPreferenceCategory);
                    createPreferencesForIndividualTeam(clubPreferenceCategory, clubPushNotification, team);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Adds one category per league section, in list order, and fills it with the section's
     * notifications; a null or empty list adds nothing.
     */
    private void createOnBoardingLeaguePreferences(PreferenceScreen preferenceScreen, List<LeaguePushNotification> leaguePushNotifications) {
        PreferenceCategory leaguePreferenceCategory;
        if (leaguePushNotifications != null && leaguePushNotifications.size() != 0) {
            for (LeaguePushNotification leaguePushNotification : leaguePushNotifications) {
                // A section is skipped only when all three hold: it is gated, its gate type equals
                // the gate constant tested here, and the user check on User returns true.
                if (!leaguePushNotification.isGated() || !GateType.CANADA.equals(leaguePushNotification.getGateType()) || !this.user.isRogersUser()) {
                    if (!LIVE_NOW_PREFERENCE_CATEGORY.equals(leaguePushNotification.getSectionNameKey())) {
                        leaguePreferenceCategory = new SimpleTextPreferenceCategory(this.context);
                        leaguePreferenceCategory.setTitle(this.overrideStrings.getString(leaguePushNotification.getSectionNameKey()));
                        preferenceScreen.addPreference(leaguePreferenceCategory);
                    } else {
                        // Reuses the last preference on the screen, cast to PreferenceCategory;
                        // this relies on a category having been added just before, otherwise the
                        // cast throws.
                        leaguePreferenceCategory = (PreferenceCategory) preferenceScreen.getPreference(preferenceScreen.getPreferenceCount() - 1);
                    }
                    // Stays null unless the section is a single-notification section; then it
                    // holds one selection preference that takes all of the section's notifications
                    // instead of the category.
                    BamSingleSelectionPreference preferenceToAddTo = null;
                    if (leaguePushNotification.isSingleNotification()) {
                        preferenceToAddTo = BamSingleSelectionPreference.newInstance(this.context);
                        preferenceToAddTo.setKey(leaguePushNotification.getSectionNameKey());
                        leaguePreferenceCategory.addPreference(preferenceToAddTo);
                        // The disabled EditTextPreference shows the section's sub message, and is
                        // added only when the key is set and the StringProvider resolves it.
                        if (leaguePushNotification.getSubMessage() != null && this.overrideStrings.getString(leaguePushNotification.getSubMessage()) != null) {
                            EditTextPreference editTextPreference = new EditTextPreference(this.context);
                            editTextPreference.setEnabled(false);
                            editTextPreference.setText(this.overrideStrings.getString(leaguePushNotification.getSubMessage()));
                            preferenceToAddTo.addPreference(editTextPreference);
                        }
                    }
                    for (PushNotification pushNotification : leaguePushNotification.getPushNotifications()) {
                        // Notifications that are gated with the exclusive gate type tested here
                        // are skipped entirely and are not recorded in leagueNotifs.
                        if (!pushNotification.isGated() || !GateType.SAMSUNG_EXCLUSIVE.equals(pushNotification.getGateType())) {
                            this.leagueNotifs.put(pushNotification.getPreferenceKey(), pushNotification);
                            // Paid-gated notifications get a PaywallPushNotificationPreference and
                            // all others a plain switch.
                            android.preference.Preference preference = isPaidUser(pushNotification) ? new PaywallPushNotificationPreference(this.context, this.user, this.isOnBoarding) : new BamSwitchPreference(this.context);
                            boolean isAutoEnrollLeague = pushNotification.isAutoEnrollLeague();
                            if (preference instanceof PaywallPushNotificationPreference) {
                                // A paywall preference defaults to on only for paid users; for
                                // example an auto-enroll notification with a non-paid user gets
                                // default false.
                                isAutoEnrollLeague = isAutoEnrollLeague && this.user.isPaidUser();
                            }
                            preference.setDefaultValue(isAutoEnrollLeague);
                            preference.setKey(pushNotification.getPreferenceKey());
                            if (pushNotification.getTitleKey() != null) {
                                preference.setTitle(this.overrideStrings.getString(pushNotification.getTitleKey()));
                            }
                            if (!(pushNotification.getSubTitleKey() == null || pushNotification.getSubTitleKey().isEmpty())) {
                                preference.setSummary(this.overrideStrings.getString(pushNotification.getSubTitleKey()));
                            }
                            if (this.geoFenceSharedPreferences.isGeoFenceKey(pushNotification.getPreferenceKey())) {
                                // Geofence keys replace the preference built above with the one
                                // from ArenaAlertPreference, built from the same PushNotification;
                                // the earlier object is dropped.
                                preference = new ArenaAlertPreference(this.geoFenceSharedPreferences, this.context, this.overrideStrings, pushNotification).getPreference();
                            }
                            // In a single-notification section each preference goes under
                            // preferenceToAddTo; a notification flagged for single auto-enroll
                            // passes its key to onSetInitialValue as the initial value.
                            if (leaguePushNotification.isSingleNotification() && preferenceToAddTo != null) {
                                if (pushNotification.isSingleAutoEventEnroll()) {
                                    preferenceToAddTo.onSetInitialValue(true, pushNotification.getPreferenceKey());
                                }
                                preferenceToAddTo.addPreference(preference);
                            }
                            if (!leaguePushNotification.isSingleNotification()) {
                                leaguePreferenceCategory.addPreference(preference);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one preference per non-excluded club notification to the group and records each key in
     * clubNotifs. Returns true only if every added preference defaults to on, so a null club
     * notification or an empty list also returns true.
     */
    private boolean createPreferencesForIndividualTeam(PreferenceGroup preferenceGroup, ClubPushNotification clubPushNotification, Team team) {
        boolean allAutoEnrolled = true;
        if (clubPushNotification != null) {
            for (PushNotification pushNotification : clubPushNotification.getPushNotifications()) {
                if (!pushNotification.isGated() || !GateType.SAMSUNG_EXCLUSIVE.equals(pushNotification.getGateType())) {
                    this.clubNotifs.put(pushNotification.getPreferenceKey(), clubPushNotification);
                    android.preference.Preference preference = isPaidUser(pushNotification) ? new PaywallPushNotificationPreference(this.context, this.user, this.isOnBoarding) : new BamSwitchPreference(this.context);
                    // Favorite status is checked before followed status. For example, a favorite
                    // team whose notification auto-enrolls favorites, shown as a paywall
                    // preference to a non-paid user, gets false; a team that is neither favorite
                    // nor followed always gets false.
                    boolean autoEnrolled = team.getIsFavorite() ? pushNotification.isAutoEnrollFavorite() && (!(preference instanceof PaywallPushNotificationPreference) || this.user.isPaidUser()) : team.getIsFollowed() ? pushNotification.isAutoEnrollFollowing() && (!(preference instanceof PaywallPushNotificationPreference) || this.user.isPaidUser()) : false;
                    preference.setDefaultValue(autoEnrolled);
                    if (!autoEnrolled) {
                        allAutoEnrolled = false;
                    }
                    preference.setTitle(this.overrideStrings.getString(pushNotification.getTitleKey()));
                    if (pushNotification.getSubTitleKey() != null && !pushNotification.getSubTitleKey().isEmpty()) {
                        preference.setSummary(this.overrideStrings.getString(pushNotification.getSubTitleKey()));
                    }
                    preference.setKey(pushNotification.getPreferenceKey());
                    // Uses the flag from the most recent createDefaultPreferenceScreen call, so
                    // switches are greyed out while the channel is blocked.
                    preference.setEnabled(this.generalNotificationChannelEnabled);
                    preferenceGroup.addPreference(preference);
                }
            }
        }
        return allAutoEnrolled;
    }

    private boolean isPaidUser(PushNotification pushNotification) {
        // Uses the non-short-circuit & operator, so both sides are always evaluated; true only
        // when gated with the PAID_USER gate type.
        return pushNotification.isGated() & GateType.PAID_USER.equals(pushNotification.getGateType());
    }

    /**
     * The push screen of onboarding and of the settings: with the master switch it is the full
     * settings screen; without it, the league and club sections alone.
     */
    public PreferenceScreen createOnBoardingScreenPreferences(boolean showMasterSwitch) {
        if (showMasterSwitch) {
            return createSettingsPreferenceScreen();
        }
        PreferenceScreen preferenceScreen = createDefaultPreferenceScreen();
        createOnBoardingLeaguePreferences(preferenceScreen, this.pushNotificationSettings.getLeaguePushNotifications());
        createOnBoardingClubPreferences(preferenceScreen, this.pushNotificationSettings.getClubSectionPushNotification());
        return preferenceScreen;
    }

    /**
     * Builds the full settings screen: the channel warning if any, then a description, the
     * all-notifications switch and the goal horn switch, then the league and club sections. The
     * header and sections are added only when there is something to list.
     */
    public PreferenceScreen createSettingsPreferenceScreen() {
        PreferenceScreen preferenceScreen;
        boolean hasLeagueNotifications;
        PreferenceScreen defaultScreen = createDefaultPreferenceScreen();
        List<LeaguePushNotification> leaguePushNotifications = this.pushNotificationSettings.getLeaguePushNotifications();
        ClubSectionPushNotification clubSectionPushNotification = this.pushNotificationSettings.getClubSectionPushNotification();
        // Sets hasLeagueNotifications to true as soon as any league section has at least one
        // notification, before gate filtering; a null or empty list gives false.
        if (leaguePushNotifications != null && leaguePushNotifications.size() > 0) {
            Iterator<LeaguePushNotification> it = leaguePushNotifications.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getPushNotifications().size() > 0) {
                        preferenceScreen = defaultScreen;
                        hasLeagueNotifications = true;
                        break;
                    }
                } else {
                    preferenceScreen = defaultScreen;
                    hasLeagueNotifications = false;
                    break;
                }
            }
        } else {
            preferenceScreen = defaultScreen;
            hasLeagueNotifications = false;
        }
        // With no league notifications and a null or empty club section, the screen holds only
        // what createDefaultPreferenceScreen added.
        if (hasLeagueNotifications || (clubSectionPushNotification != null && clubSectionPushNotification.getClubPushNotifications().size() > 0)) {
            Preference preference = new Preference(this.context);
            preference.setSummary(this.context.getResources().getString(R.string.settings_notification_description));
            preferenceScreen.addPreference(preference);
            BamSwitchPreference allNotificationsSwitch = new BamSwitchPreference(this.context);
            allNotificationsSwitch.setKey("NHL_ALL_PN");
            allNotificationsSwitch.setDefaultValue(true);
            allNotificationsSwitch.setTitle(this.context.getResources().getString(R.string.settings_notification_all_notifications));
            allNotificationsSwitch.setSummary(this.context.getResources().getString(R.string.settings_notification_all_notifications_desc));
            preferenceScreen.addPreference(allNotificationsSwitch);
            BamSwitchPreference goalHornSwitch = new BamSwitchPreference(this.context);
            goalHornSwitch.setDefaultValue(false);
            goalHornSwitch.setKey(GOAL_HORN_KEY);
            goalHornSwitch.setTitle(this.context.getResources().getString(R.string.settings_notification_goal_horn_preference_summary));
            goalHornSwitch.setSummary(this.context.getResources().getString(R.string.settings_notification_goal_horn_description));
            preferenceScreen.addPreference(goalHornSwitch);
            createOnBoardingLeaguePreferences(preferenceScreen, leaguePushNotifications);
            createOnBoardingClubPreferences(preferenceScreen, clubSectionPushNotification);
        }
        boolean isPushNotificationEnabled = this.pushNotificationSettings.isPushNotificationEnabled();
        if (!this.generalNotificationChannelEnabled || !isPushNotificationEnabled) {
            // Disables every preference from index 2 on. With the channel enabled, index 0 is the
            // description and 1 the all-notifications switch, so both stay enabled. With the
            // channel blocked, the warning takes index 0, which pushes the all-notifications
            // switch to index 2, so it is disabled too.
            for (int i = PREF_DISABLE_POSITION; i < preferenceScreen.getPreferenceCount(); i++) {
                preferenceScreen.getPreference(i).setEnabled(false);
            }
        }
        return preferenceScreen;
    }

    /**
     * Builds one team's screen: a favorite switch, a notifications category, and, when club
     * settings exist, a team master switch followed by the team's notification switches. Those
     * switches are added to the screen itself, not to the category.
     */
    public PreferenceScreen createTeamPreferenceScreen(Team team, boolean masterDefaultValue) {
        PreferenceScreen teamScreen = createDefaultPreferenceScreen();
        BamSwitchPreference favoriteSwitch = new BamSwitchPreference(this.context);
        favoriteSwitch.setKey(getTeamFavoriteKey(team));
        favoriteSwitch.setTitle(this.context.getString(R.string.onboarding_preferences_favorite_team));
        teamScreen.addPreference(favoriteSwitch);
        // Checked after addPreference, so the switch is already attached to the screen's
        // PreferenceManager when its value is set; the value comes from ClubListManager, not from
        // a default.
        favoriteSwitch.setChecked(this.clubListManager.isFavorite(team));
        SimpleTextPreferenceCategory simpleTextPreferenceCategory = new SimpleTextPreferenceCategory(this.context);
        simpleTextPreferenceCategory.setTitle(this.context.getString(R.string.notifications));
        teamScreen.addPreference(simpleTextPreferenceCategory);
        ClubSectionPushNotification clubSectionPushNotification = this.pushNotificationSettings.getClubSectionPushNotification();
        if (clubSectionPushNotification != null) {
            ClubPushNotification clubPushNotification = clubSectionPushNotification.getClubPushNotification(team.getId());
            BamSwitchPreference masterSwitch = new BamSwitchPreference(this.context);
            masterSwitch.setKey(getTeamMasterKey(team));
            masterSwitch.setTitle(this.context.getString(R.string.preferences_team_master_pref_title));
            // The caller decides the master switch's default, and it is disabled while the
            // notification channel is blocked.
            masterSwitch.setDefaultValue(masterDefaultValue);
            teamScreen.addPreference(masterSwitch);
            masterSwitch.setEnabled(this.generalNotificationChannelEnabled);
            createPreferencesForIndividualTeam(teamScreen, clubPushNotification, team);
        }
        return teamScreen;
    }

    /**
     * Returns the live map, not a copy, and it holds every club key recorded so far.
     */
    public HashMap<String, ClubPushNotification> getAllClubNotifications() {
        return this.clubNotifs;
    }

    public ClubPushNotification getClubPushNotificationForKey(String key) {
        return this.clubNotifs.get(key);
    }

    public PushNotification getLeaguePushNotificationForKey(String key) {
        return this.leagueNotifs.get(key);
    }

    /**
     * Appends "fav" to the team id value, so an id value that prints as 10 gives the key "10fav".
     */
    public String getTeamFavoriteKey(Team team) {
        return team.getId().getValue() + "fav";
    }

    /**
     * Appends "_all_on" to the team id value, so an id value that prints as 10 gives the key
     * "10_all_on".
     */
    public String getTeamMasterKey(Team team) {
        return team.getId().getValue() + "_all_on";
    }
}

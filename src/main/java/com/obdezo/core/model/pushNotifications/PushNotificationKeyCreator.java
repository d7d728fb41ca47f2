package com.obdezo.core.model.pushNotifications;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.config.AppConfigChannel;
import com.obdezo.core.model.config.AppConfigEvent;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.PushNotificationsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.Logger;
import io.reactivex.Observable;

/**
 * Builds league and per-team push notification settings from the pushed app config, and deletes
 * stored preference keys that the new config no longer produces. The work is skipped when the
 * config hash saved in the "config_hash" preferences matches the current one.
 */
public class PushNotificationKeyCreator {
    private static final String TEAM_REPLACEMENT = "<teamID>";
    public static final String PUSH_NOTIFICATION_HASH_PREF_KEY = "configPnHash";
    /**
     * Event id to event lookup. setPushNotificationsConfig fills it, and it must run before any
     * create method, or the lookups return null and the event getters throw. Entries are only
     * added, never cleared, so events from an earlier config stay here.
     */
    private final Map<String, AppConfigEvent> quickEntityMap = new HashMap<>();
    private final String channelPrefix;

    private final ClubListManager clubListManager;
    private final ConfigManager configManager;
    private final PushNotificationSettings pushNotificationSettings;
    private final SharedPreferences sharedPreferences;
    private final User user;
    private PushNotificationsConfig pushNotificationsConfig;

    @Inject
    public PushNotificationKeyCreator(StringProvider stringProvider,
                                      ConfigManager configManager,
                                      PushNotificationSettings pushNotificationSettings,
                                      ClubListManager clubListManager,
                                      User user,
                                      @Named("config_hash") SharedPreferences sharedPreferences) {
        this.pushNotificationSettings = pushNotificationSettings;
        this.clubListManager = clubListManager;
        this.user = user;
        this.configManager = configManager;
        this.sharedPreferences = sharedPreferences;
        channelPrefix = stringProvider.getString(R.string.push_notification_prefix);
    }

    /**
     * Returns null when there is no club channel, and that null is then stored as the club
     * section. Otherwise it builds one ClubPushNotification per team, holding one PushNotification
     * per event of the channel.
     */
    private ClubSectionPushNotification createClubSettings(AppConfigChannel appConfigChannel) {
        ClubSectionPushNotification clubSectionPushNotification = null;
        if (appConfigChannel != null) {
            clubSectionPushNotification = new ClubSectionPushNotification();
            clubSectionPushNotification.setGated(appConfigChannel.getGated());
            clubSectionPushNotification.setSectionNameKey(appConfigChannel.getSectionNameKey());

            List<Team> teamList = clubListManager.getTeams();
            int teamListSize = teamList.size();

            // Create a set of PushNotifications for each team
            for (int team = 0; team < teamListSize; team++) {
                Team currentTeam = teamList.get(team);

                ClubPushNotification clubPushNotification = new ClubPushNotification();
                clubPushNotification.setTeamId(currentTeam.getId());

                // Create new push notification for each event, update the team and preference key
                for (int eventIndex = 0; eventIndex < appConfigChannel.getEvents().size(); eventIndex++) {
                    // Keys are built from every non-league channel in order and indexed by event
                    // position. This only lines up with this channel's events when this is the
                    // first club channel, which getFirstClubAppConfigChannel ensures.
                    List<String> existingPreferenceKeys = getClubKeysFromAppConfig(currentTeam.getId());
                    String currentEvent = appConfigChannel.getEvents().get(eventIndex);
                    // An event id with no entry in the config's master event list gives null here,
                    // and the next line throws.
                    AppConfigEvent appConfigEvent = quickEntityMap.get(currentEvent);
                    PushNotification pushNotification = createDefaultPushNotification(appConfigEvent);
                    pushNotification.setTitleKey(appConfigEvent.getDisplayNameKeyTeam());

                    if (appConfigEvent.getDisplaySubMessageKeyTeam() != null) {
                        pushNotification.setSubTitleKey(appConfigEvent.getDisplaySubMessageKeyTeam());
                    }

                    String channelId = getChannelId(appConfigChannel);
                    // The channel template carries a team placeholder, for example "x.<teamID>"
                    // becomes "x.10" for team id 10.
                    channelId = channelId.replace(TEAM_REPLACEMENT, currentTeam.getId().toString());
                    pushNotification.setChannel(channelId);

                    String preferenceKey = existingPreferenceKeys.get(eventIndex);
                    // The placeholder is substituted again here because the key came out of
                    // getClubKeysFromAppConfig already formed for this team.
                    preferenceKey = preferenceKey.replace(TEAM_REPLACEMENT, currentTeam.getId().toString());
                    pushNotification.setPreferenceKey(preferenceKey);
                    clubPushNotification.addPushNotification(pushNotification);
                }
                clubSectionPushNotification.addClubPushNotification(clubPushNotification);
            }
        }

        return clubSectionPushNotification;
    }

    /**
     * Copies only the fields that league and club notifications share. Callers then set the title,
     * subtitle, channel and preference key.
     */
    private PushNotification createDefaultPushNotification(@NonNull AppConfigEvent appConfigEvent) {
        PushNotification pushNotification = new PushNotification();
        pushNotification.setEventId(appConfigEvent.getEventID());
        pushNotification.setActionName(appConfigEvent.getActionName());
        pushNotification.setGated(appConfigEvent.isGated());
        pushNotification.setGateType(appConfigEvent.getGateType());
        pushNotification.setAutoEnrollLeague(appConfigEvent.isAutoenrollLeague());
        pushNotification.setAutoEnrollFavorite(appConfigEvent.isAutoenrollFavorite());
        pushNotification.setAutoEnrollFollowing(appConfigEvent.isAutoenrollFollowing());
        return pushNotification;
    }

    /**
     * Creates new keys for all the leagues
     *
     * @param leagueKeys         - the keys for preferences based on user type and channel.
     * @param leagueNotification - the settings for each league push notification
     */
    private void createNewLeagueKeys(@NonNull Map<String, String> leagueKeys,
                                     @Nullable List<LeaguePushNotification> leagueNotification) {

        // Every league channel gets a fresh entry, and the old settings are only used to decide
        // which preference keys to delete. The stored list is replaced completely.
        List<AppConfigChannel> appConfigChannels = pushNotificationsConfig.getChannels();

        ArrayList<LeaguePushNotification> newLeaguePushNotification = new ArrayList<>();

        for (AppConfigChannel channel : appConfigChannels) {
            if (channel.isLeagueType()) {
                newLeaguePushNotification.add(createNewLeagueSettings(leagueKeys, channel));
            }
        }

        // Remove any unused settings before assigning them
        if (leagueNotification != null) {
            removeUnusedLeaguePreferences(leagueNotification, newLeaguePushNotification);
        }

        // Add New PushNotification setting
        pushNotificationSettings.setLeaguePushNotifications(newLeaguePushNotification);
    }

    /**
     * Builds a new set of push notification settings based on the app config.
     *
     * @param leagueKeys       - a map of "<channelId>.<eventId>" to preference keys
     * @param appConfigChannel - the app config channel containing the settings
     * @return - a set of league push notifications.
     */
    @NonNull
    private LeaguePushNotification createNewLeagueSettings(@NonNull Map<String, String> leagueKeys,
                                                           @NonNull AppConfigChannel appConfigChannel) {

        LeaguePushNotification leaguePushNotification = new LeaguePushNotification();
        leaguePushNotification.setGated(appConfigChannel.getGated());
        leaguePushNotification.setGateType(appConfigChannel.getGateType());
        leaguePushNotification.setSectionNameKey(appConfigChannel.getSectionNameKey());
        leaguePushNotification.setSingleNotification(appConfigChannel.isSingleEvent());
        leaguePushNotification.setSubMessage(appConfigChannel.getDisplaySubMessage());

        // Create new push notification for each event
        for (int event = 0; event < appConfigChannel.getEvents().size(); event++) {
            String currentEvent = appConfigChannel.getEvents().get(event);
            AppConfigEvent appConfigEvent = quickEntityMap.get(currentEvent);
            PushNotification pushNotification = createDefaultPushNotification(appConfigEvent);
            pushNotification.setTitleKey(appConfigEvent.getDisplayNameKeyLeague());

            if (appConfigEvent.getDisplaySubMessageKeyLeague() != null) {
                pushNotification.setSubTitleKey(appConfigEvent.getDisplaySubMessageKeyLeague());
            }

            pushNotification.setSingleAutoEventEnroll(appConfigEvent.isSingleEventAutoEnroll());

            pushNotification.setChannel(getChannelId(appConfigChannel));
            // Gives a null preference key if the event is missing from leagueKeys. That map is
            // built from the same league channels, so each event there is present.
            pushNotification.setPreferenceKey(leagueKeys.get(getChannelId(appConfigChannel) + "." + appConfigEvent.getEventID()));
            leaguePushNotification.addPushNotification(pushNotification);
        }

        return leaguePushNotification;
    }

    /**
     * Channel ids, and the preference keys built from them, depend on the user type. A user whose
     * type changes therefore gets a different set of keys.
     */
    private String getChannelId(@NonNull AppConfigChannel appConfigChannel) {
        return user.isRogersUser() ? appConfigChannel.getChannelIDRogers() : appConfigChannel.getChannelIDUs();
    }

    @NonNull
    private List<String> getClubKeysFromAppConfig(@NonNull TeamId teamId) {
        List<AppConfigChannel> appConfigChannels = pushNotificationsConfig.getChannels();
        List<String> teamKeys = new ArrayList<>();

        for (AppConfigChannel channel : appConfigChannels) {
            if (!channel.isLeagueType()) {
                String channelId = getChannelId(channel);
                List<String> events = channel.getEvents();
                for (String event : events) {
                    // The replace runs once per event, but only the first call changes anything.
                    // Later calls find no placeholder left.
                    channelId = channelId.replace(TEAM_REPLACEMENT, teamId.toString());
                    // Key format is "<prefix>.<channelId>.<event>", so every key is unique per
                    // team and per event.
                    teamKeys.add(channelPrefix + "." + channelId + "." + event);
                }
            }
        }

        return teamKeys;
    }

    /**
     * Creates a unique hash to detect changes in config
     *
     * @return - a hash
     */
    private int getConfigPnHash() {
        // Create unique hash of config
        int result = pushNotificationsConfig.getEvents().hashCode();
        result = 31 * result + pushNotificationsConfig.getChannels().hashCode();
        result = 31 * result + (user.isRogersUser() ? 1 : 0);

        List<Team> teams = clubListManager.getTeams();

        for (int i = 0; i < teams.size(); i++) {
            Team team = teams.get(i);
            result = 31 * result + team.getAbbreviation().hashCode();
        }

        return result;
    }

    @Nullable
    private AppConfigChannel getFirstClubAppConfigChannel() {
        List<AppConfigChannel> channelList = pushNotificationsConfig.getChannels();

        // Assume just one team push notification channel in the app config
        for (AppConfigChannel channel : channelList) {
            if (!channel.isLeagueType()) {
                return channel;
            }
        }

        return null;
    }

    /**
     * Builds the league preference keys from the {@link PushNotificationsConfig}.
     *
     * @return - a map of "<channelId>.<eventId>" to preference keys.
     */
    @NonNull
    private Map<String, String> getLeagueKeysFromPushNotificationsConfig() {
        List<AppConfigChannel> appConfigChannels = pushNotificationsConfig.getChannels();

        HashMap<String, String> leagueKeys = new HashMap<>();

        for (AppConfigChannel channel : appConfigChannels) {
            if (channel.isLeagueType()) {
                String channelId = getChannelId(channel);
                List<String> events = channel.getEvents();
                for (String event : events) {
                    leagueKeys.put(channelId + "." + event, channelPrefix + "." + channelId + "." + event);
                }
            }
        }

        return leagueKeys;
    }

    /**
     * Removes any preference keys from any teams that are no longer used.
     *
     * @param teamPushNotification    - the old set of team push notifications
     * @param newTeamPushNotification - new team push notifications
     */
    private void removeUnusedClubPreferences(@NonNull ClubSectionPushNotification teamPushNotification,
                                             @Nullable ClubSectionPushNotification newTeamPushNotification) {
        if (newTeamPushNotification == null || teamPushNotification == null) {
            return;
        }

        List<ClubPushNotification> dirtyClubPushNotification = teamPushNotification.getClubPushNotifications();

        if (dirtyClubPushNotification == null) {
            return;
        }

        for (ClubPushNotification dirtyClubNotification : dirtyClubPushNotification) {
            // Make sure each club is still in the list of teams
            List<ClubPushNotification> cleanClubNotification = newTeamPushNotification.getClubPushNotifications();
            if (cleanClubNotification == null) {
                continue;
            }

            boolean teamFound = false;
            for (ClubPushNotification cleanNotification : cleanClubNotification) {
                // Same team: remove the old keys that the new settings no longer have
                if (Objects.equals(cleanNotification.getTeamId(), dirtyClubNotification.getTeamId())) {
                    teamFound = true;
                    for (PushNotification targetDirtyPushPreference : dirtyClubNotification.getPushNotifications()) {
                        String old = targetDirtyPushPreference.getPreferenceKey();
                        boolean notFound = true;
                        for (PushNotification cleanNotificationPreference : cleanNotification.getPushNotifications()) {

                            String fresh = cleanNotificationPreference.getPreferenceKey();
                            if (fresh.equalsIgnoreCase(old)) {
                                notFound = false;
                                break;
                            }
                        }

                        if (notFound) {
                            pushNotificationSettings.removePushNotificationPreference(old);
                        }
                    }

                    break;
                }
            }

            // A team that is no longer in the list: remove all of its old keys
            if (!teamFound) {
                for (PushNotification targetDirtyPushPreference : dirtyClubNotification.getPushNotifications()) {
                    pushNotificationSettings.removePushNotificationPreference(targetDirtyPushPreference.getPreferenceKey());
                }
            }

        }

    }

    /**
     * Removes any leagues that are no longer in the PushNotificationConfig.
     *
     * @param dirtyLeagues - The old set of leagues that need to be combed over
     * @param cleanLeagues - The new set of leagues in the event that some are missing
     */
    private void removeUnusedLeaguePreferences(@NonNull List<LeaguePushNotification> dirtyLeagues,
                                               @NonNull List<LeaguePushNotification> cleanLeagues) {
        List<PushNotification> dirtyPushNotifications = new ArrayList<>();
        List<PushNotification> cleanPushNotifications = new ArrayList<>();

        for (LeaguePushNotification leaguePushNotification : dirtyLeagues) {
            dirtyPushNotifications.addAll(leaguePushNotification.getPushNotifications());
        }

        for (LeaguePushNotification leaguePushNotification : cleanLeagues) {
            cleanPushNotifications.addAll(leaguePushNotification.getPushNotifications());
        }

        for (PushNotification pushNotification : dirtyPushNotifications) {
            String old = pushNotification.getPreferenceKey();
            boolean notFound = true;
            for (PushNotification clean : cleanPushNotifications) {
                String fresh = clean.getPreferenceKey();
                if (fresh.equalsIgnoreCase(old)) {
                    notFound = false;
                    break;
                }
            }

            if (notFound) {
                pushNotificationSettings.removePushNotificationPreference(old);
            }
        }
    }

    /**
     * Triggers the set up of the push notification settings.
     *
     * @return An observable that returns true if push notifications were created successfully. An error is logged.
     */
    @NonNull
    public Observable<Boolean> createPushNotificationKeys() {
        return configManager.getPushNotificationsConfig()
                .map(config -> {
                    setPushNotificationsConfig(config);
                    processAppConfigForNewKeys();
                    return true;
                }).doOnError((Throwable e) -> Logger.error(e, "PushNotificationKeyCreator Error")).toObservable();
    }

    /**
     * Processes the existing push notification setting and removes/adds new eventsIds, preferences and channels.
     * This method uses a hash created by {@link #getConfigPnHash()} to detect if any changes have occured with
     * channels or eventIds.
     */
    public void processAppConfigForNewKeys() {
        int previousPushNotificationsHash = sharedPreferences.getInt(PUSH_NOTIFICATION_HASH_PREF_KEY, 0);
        int currentPushNotificationHash = getConfigPnHash();

        // Check if we have past push notification is different than current
        if (previousPushNotificationsHash != currentPushNotificationHash) {
            List<LeaguePushNotification> originalLeaguePreferences = pushNotificationSettings.getLeaguePushNotifications();
            Map<String, String> leagueKeys = getLeagueKeysFromPushNotificationsConfig();
            createNewLeagueKeys(leagueKeys, originalLeaguePreferences);

            ClubSectionPushNotification originalClubPreferences = pushNotificationSettings.getClubSectionPushNotification();
            ClubSectionPushNotification newClubPreferences = createClubSettings(getFirstClubAppConfigChannel());

            if (originalClubPreferences != null) {
                removeUnusedClubPreferences(originalClubPreferences, newClubPreferences);
            }
            pushNotificationSettings.setClubSectionPushNotification(newClubPreferences);

            // Store the current Hash so in the future this step can be bypassed
            sharedPreferences.edit().putInt(PUSH_NOTIFICATION_HASH_PREF_KEY, currentPushNotificationHash).apply();
        }
    }

    /**
     * Must be called before processAppConfigForNewKeys, since the config field is null until this
     * runs.
     */
    public void setPushNotificationsConfig(PushNotificationsConfig pushNotificationsConfig) {
        this.pushNotificationsConfig = pushNotificationsConfig;
        // Master List of all events
        List<AppConfigEvent> eventList = pushNotificationsConfig.getEvents();

        // create a quick master entity list
        for (AppConfigEvent appConfigEvent : eventList) {
            quickEntityMap.put(appConfigEvent.getEventID(), appConfigEvent);
        }
    }

}

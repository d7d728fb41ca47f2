/*
 * Rebuilds the stored push notification settings from the app config whenever a hash of the
 * config's events, channels and campaign type differs from the one saved in its own preferences
 * file. Each league channel becomes one LeaguePushNotification, and the first club channel becomes
 * one per-team entry for every team the ClubListManager returns. Each entry's preference key joins
 * the campaign type, the channel ID and the event ID with dots. Before the new structures are
 * saved through PushNotificationSettings, toggles whose keys no longer appear are removed, and the
 * new hash is stored last.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.club.data.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.model.TeamId;
import com.obdezo.gc1112.free.core.model.config.AppConfig;
import com.obdezo.gc1112.free.core.model.config.AppConfigChannel;
import com.obdezo.gc1112.free.core.model.config.AppConfigEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the config, the campaign type and the collaborators for one rebuild. The event index is
 * filled once in the constructor, so the instance reflects the config's events as they were at
 * construction.
 */
public class PushNotificationKeyCreator {

    public static final String CONFIG_HASH_PREFERENCES = "configHashPrefs";
    public static final String PUSH_NOTIFICATION_HASH_PREF_KEY = "configPnHash";
    /**
     * Placeholder inside club channel IDs that is swapped for each team's ID when channels and
     * keys are built.
     */
    private static final String TEAM_REPLACEMENT = "<teamID>";
    public static final String TAG = PushNotificationKeyCreator.class.getSimpleName();

    private AppConfig appConfig;
    private PushNotificationSettings pushNotificationSettings;
    private ClubListManager clubListManager;
    /**
     * Decides which of each channel's two IDs is used: UNITED_STATES takes the US ID and any other
     * value takes the other one. Its name also leads every preference key and feeds the config
     * hash.
     */
    private CampaignType campaignType;
    private Context context;

    /**
     * Event ID to event, used to resolve the event IDs that each channel lists. When two events
     * share an ID, the later one in the config wins; a channel event ID with no entry here looks
     * up as null.
     */
    private Map<String, AppConfigEvent> quickEntityMap = new HashMap<>();

    public PushNotificationKeyCreator(AppConfig appConfig,
                                      PushNotificationSettings pushNotificationSettings,
                                      ClubListManager clubListManager,
                                      CampaignType campaignType,
                                      Context context) {
        this.appConfig = appConfig;
        this.pushNotificationSettings = pushNotificationSettings;
        this.clubListManager = clubListManager;
        this.campaignType = campaignType;
        this.context = context;

        // Add all events from PN Config to separate map
        for (AppConfigEvent appConfigEvent : appConfig.getEvents()) {
            quickEntityMap.put(appConfigEvent.getEventID(), appConfigEvent);
        }
    }

    /**
     * Does nothing when the stored hash matches, so repeated calls on an unchanged config skip all
     * work. Otherwise the league settings are rebuilt and saved first, then the club section. Each
     * previous structure is read before it is overwritten so that stale keys can still be found.
     */
    public void processAppConfigForNewKeys() {

        SharedPreferences settings = context.getSharedPreferences(CONFIG_HASH_PREFERENCES, 0);
        // Reads as 0 when no hash was ever stored, so the first run rebuilds for any nonzero
        // config hash.
        int storedConfigPnHash = settings.getInt(PUSH_NOTIFICATION_HASH_PREF_KEY, 0);
        int configPnHash = getConfigPnHash();

        if (storedConfigPnHash != configPnHash) {

            // Read before createNewLeagueKeys overwrites the stored list. It is null when nothing
            // is stored yet, and then the league cleanup is skipped.
            List<LeaguePushNotification> previousSettings = pushNotificationSettings.getLeaguePushNotifications();

            Map<String, String> leagueKeys = getLeagueKeysFromAppConfig();

            // Create new settings and compare them with existing one
            createNewLeagueKeys(leagueKeys, previousSettings);

            ClubSectionPushNotification previousClubSectionPushNotification = pushNotificationSettings.getClubSectionPushNotification();
            // Only the first non-league channel is used; when there is none, the section that gets
            // saved carries no teams.
            ClubSectionPushNotification newClubSectionPushNotification = createClubSettings(getFirstClubAppConfigChannel());

            if (previousClubSectionPushNotification != null) {
                removeUnusedClubPreferences(previousClubSectionPushNotification, newClubSectionPushNotification);
            }

            pushNotificationSettings.setClubSectionPushNotification(newClubSectionPushNotification);

            // Save new hash in order to make sure keys will be check only if app config went through changes
            settings.edit().putInt(PUSH_NOTIFICATION_HASH_PREF_KEY, configPnHash).apply();
        }
    }

    /**
     * Copies the channel's section-level fields, then adds one PushNotification per event ID in
     * the channel's listed order. Every listed event ID is expected to be in quickEntityMap. The
     * preference key is looked up in leagueKeys under "channel.event"; a pair absent from the map
     * gives a null key.
     */
    private LeaguePushNotification createNewLeagueSettings(Map<String, String> leagueKeys, AppConfigChannel appConfigChannelLeague) {
        LeaguePushNotification levelMainSetting = new LeaguePushNotification();
        levelMainSetting.setGated(appConfigChannelLeague.getGated());
        levelMainSetting.setGateType(appConfigChannelLeague.getGateType());
        levelMainSetting.setSectionNameKey(appConfigChannelLeague.getSectionNameKey());
        levelMainSetting.setSingleNotification(appConfigChannelLeague.isSingleEvent());
        levelMainSetting.setSubMessage(appConfigChannelLeague.getDisplaySubMessage());

        for (int i = 0; i < appConfigChannelLeague.getEvents().size(); i++) {
            String eventId = appConfigChannelLeague.getEvents().get(i);
            AppConfigEvent appConfigEvent = quickEntityMap.get(eventId);

            PushNotification pushNotification = new PushNotification();
            pushNotification.setTitleKey(appConfigEvent.getDisplayNameKeyLeague());
            // Without a league subtitle in the config, the subtitle key is simply not set.
            if (appConfigEvent.getDisplaySubMessageKeyLeague() != null) {
                pushNotification.setSubTitleKey(appConfigEvent.getDisplaySubMessageKeyLeague());
            }
            pushNotification.setEventId(appConfigEvent.getEventID());
            pushNotification.setActionName(appConfigEvent.getActionName());
            pushNotification.setGated(appConfigEvent.isGated());
            pushNotification.setGateType(appConfigEvent.getGateType());
            pushNotification.setAutoEnrollLeague(appConfigEvent.isAutoenrollLeague());
            pushNotification.setAutoEnrollFavorite(appConfigEvent.isAutoenrollFavorite());
            pushNotification.setAutoEnrollFollowing(appConfigEvent.isAutoenrollFollowing());
            pushNotification.setSingleAutoEventEnroll(appConfigEvent.isSingleEventAutoEnroll());

            // Same campaign-type choice as in getLeagueKeysFromAppConfig, so the lookup key built
            // below matches the map's keys.
            String channel = campaignType.equals(CampaignType.UNITED_STATES) ?
                    appConfigChannelLeague.getChannelIDUs() : appConfigChannelLeague.getChannelIDRogers();

            pushNotification.setChannel(channel);

            // Key format: "<campaignType>.<channelId>.<eventId>"
            String key = leagueKeys.get(channel + "." + appConfigEvent.getEventID());

            pushNotification.setPreferenceKey(key);
            levelMainSetting.addPushNotification(pushNotification);
        }

        return levelMainSetting;
    }

    /**
     * Builds one ClubPushNotification per team with every event of the given club channel. A null
     * channel (no club channel in the config) gives a section with no teams.
     */
    private ClubSectionPushNotification createClubSettings(AppConfigChannel appConfigChannelClub) {

        ClubSectionPushNotification clubSectionPushNotification = new ClubSectionPushNotification();
        if (appConfigChannelClub == null) {
            return clubSectionPushNotification;
        }
        clubSectionPushNotification.setGated(appConfigChannelClub.getGated());
        clubSectionPushNotification.setSectionNameKey(appConfigChannelClub.getSectionNameKey());

        // For every team we create settings based on app config
        for (Team team : clubListManager.getTeams()) {

            ClubPushNotification clubPushNotification = new ClubPushNotification();
            clubPushNotification.setTeamId(team.getId());

            for (int i = 0; i < appConfigChannelClub.getEvents().size(); i++) {
                // Rebuilt for each event. The keys of all club channels come back in config order,
                // so index i lines up with event i of this channel only because this is the first
                // club channel and its keys lead the list.
                List<String> clubKeys = getClubKeysFromAppConfig(team.getId());

                String eventId = appConfigChannelClub.getEvents().get(i);
                AppConfigEvent appConfigEvent = quickEntityMap.get(eventId);

                PushNotification pushNotification = new PushNotification();
                pushNotification.setTitleKey(appConfigEvent.getDisplayNameKeyTeam());
                if (appConfigEvent.getDisplaySubMessageKeyTeam() != null) {
                    pushNotification.setSubTitleKey(appConfigEvent.getDisplaySubMessageKeyTeam());
                }
                pushNotification.setEventId(appConfigEvent.getEventID());
                pushNotification.setActionName(appConfigEvent.getActionName());
                pushNotification.setGated(appConfigEvent.isGated());
                pushNotification.setGateType(appConfigEvent.getGateType());
                pushNotification.setAutoEnrollLeague(appConfigEvent.isAutoenrollLeague());
                pushNotification.setAutoEnrollFavorite(appConfigEvent.isAutoenrollFavorite());
                pushNotification.setAutoEnrollFollowing(appConfigEvent.isAutoenrollFollowing());

                String channel = campaignType.equals(CampaignType.UNITED_STATES) ?
                        appConfigChannelClub.getChannelIDUs() : appConfigChannelClub.getChannelIDRogers();

                // A channel ID without the placeholder is used unchanged for every team.
                channel = channel.replace(TEAM_REPLACEMENT, team.getId().toString());
                pushNotification.setChannel(channel);

                String pushNotificationKey = clubKeys.get(i).replace(TEAM_REPLACEMENT, team.getId().toString());

                pushNotification.setPreferenceKey(pushNotificationKey);
                clubPushNotification.addPushNotification(pushNotification);
            }

            clubSectionPushNotification.addClubPushNotification(clubPushNotification);
        }

        return clubSectionPushNotification;
    }

    /**
     * Flattens the previous and new sections into two lists and removes the stored toggle of each
     * previous key that has no case-insensitive match among the new keys. Keys that survive keep
     * their stored value, so a user's choice carries over across config changes. The cost is
     * previous times new comparisons.
     */
    private void removeUnusedLeaguePreferences(List<LeaguePushNotification> previousSettings, List<LeaguePushNotification> newSettings) {

        List<PushNotification> previousAllOptions = new ArrayList<>();
        List<PushNotification> newAllOptions = new ArrayList<>();

        for (LeaguePushNotification levelMainSetting : previousSettings) {
            previousAllOptions.addAll(levelMainSetting.getPushNotifications());
        }

        for (LeaguePushNotification levelMainSetting : newSettings) {
            newAllOptions.addAll(levelMainSetting.getPushNotifications());
        }

        for (PushNotification previousNotification : previousAllOptions) {

            boolean isRemoved = true;

            String previousKey = previousNotification.getPreferenceKey();

            for (PushNotification newNotification : newAllOptions) {
                // Case is ignored when matching, so a previous key that differs from a new one
                // only in letter case is kept.
                if (newNotification.getPreferenceKey().equalsIgnoreCase(previousKey)) {
                    isRemoved = false;
                    break;
                }
            }

            if (isRemoved) {
                LogHelper.d(TAG, "Removed old preference: " + previousKey);
                pushNotificationSettings.removePushNotificationPreference(previousKey);
            }
        }
    }

    /**
     * Same cleanup per team: keys are compared only against the new entry with the same team ID. A
     * team missing from the new list loses all its old toggles.
     */
    private void removeUnusedClubPreferences(ClubSectionPushNotification previousClubSectionPushNotification, ClubSectionPushNotification newClubSectionPushNotification) {

        // Going through every team channel
        for (ClubPushNotification previousClubPushNotification : previousClubSectionPushNotification.getClubPushNotifications()) {
            // Set when a new entry has the same team ID; teams are compared through
            // Objects.equals, so this relies on TeamId's equals.
            boolean teamFound = false;
            for (ClubPushNotification newClubPushNotification : newClubSectionPushNotification.getClubPushNotifications()) {
                if (Objects.equals(newClubPushNotification.getTeamId(), previousClubPushNotification.getTeamId())) {
                    teamFound = true;

                    // Going through all team events
                    for (PushNotification previousNotification : previousClubPushNotification.getPushNotifications()) {
                        boolean isRemoved = true;

                        String previousKey = previousNotification.getPreferenceKey();

                        for (PushNotification newNotification : newClubPushNotification.getPushNotifications()) {
                            if (newNotification.getPreferenceKey().equalsIgnoreCase(previousKey)) {
                                isRemoved = false;
                                break;
                            }
                        }

                        if (isRemoved) {
                            LogHelper.d(TAG, "Removed old preference: " + previousKey);
                            pushNotificationSettings.removePushNotificationPreference(previousKey);
                        }
                    }

                    // Only the first new entry with this team ID is compared.
                    break;
                }
            }

            if (!teamFound) {
                for (PushNotification previousNotification : previousClubPushNotification.getPushNotifications()) {
                    LogHelper.d(TAG, "Removed old preference: " + previousNotification.getPreferenceKey());
                    pushNotificationSettings.removePushNotificationPreference(previousNotification.getPreferenceKey());
                }
            }
        }
    }

    /**
     * Maps "<channelId>.<eventId>" to "<campaignType>.<channelId>.<eventId>", e.g.
     * "UNITED_STATES.ch1.goal" when those are the values of the three parts.
     */
    private Map<String, String> getLeagueKeysFromAppConfig() {
        // A channel and event pair that appears in more than one league channel collapses to one
        // entry.
        Map<String, String> leaguePreferenceKeys = new HashMap<>();
        for (AppConfigChannel appConfigChannel : appConfig.getChannels()) {
            if (appConfigChannel.isLeagueType()) {
                String channelId = campaignType.equals(CampaignType.UNITED_STATES) ?
                        appConfigChannel.getChannelIDUs(): appConfigChannel.getChannelIDRogers();
                for (String eventId : appConfigChannel.getEvents()) {
                    leaguePreferenceKeys.put(channelId + "." + eventId, campaignType.toString() + "." + channelId + "." + eventId);
                }
            }
        }
        return leaguePreferenceKeys;
    }

    /**
     * Returns the first channel in config order that is not league type, or null when all are.
     * createClubSettings relies on this being the same channel whose keys lead
     * getClubKeysFromAppConfig's list.
     */
    private AppConfigChannel getFirstClubAppConfigChannel() {
        for (AppConfigChannel appConfigChannel : appConfig.getChannels()) {
            if (!appConfigChannel.isLeagueType()) {
                return appConfigChannel;
            }
        }

        return null;
    }

    /**
     * Gives one key per event of every non-league channel, in channel and event order, with the
     * team ID in place of the placeholder. For example, campaign UNITED_STATES, channel ID
     * "club.<teamID>", event "goal" and a team ID printing as 7 give "UNITED_STATES.club.7.goal".
     */
    private List<String> getClubKeysFromAppConfig(TeamId teamId) {
        List<String> clubKeys = new ArrayList<>();
        for (AppConfigChannel appConfigChannel : appConfig.getChannels()) {
            if (!appConfigChannel.isLeagueType()) {
                String channelId = campaignType.equals(CampaignType.UNITED_STATES) ?
                        appConfigChannel.getChannelIDUs() : appConfigChannel.getChannelIDRogers();
                for (String eventId : appConfigChannel.getEvents()) {
                    // After the first event the placeholder is already replaced, so later
                    // iterations leave channelId as it is.
                    channelId = channelId.replace(TEAM_REPLACEMENT, teamId.toString());
                    clubKeys.add(campaignType.toString() + "." + channelId + "." + eventId);
                }
            }
        }
        return clubKeys;
    }

    /**
     * Builds one LeaguePushNotification per league channel in config order. It cleans stale keys
     * against the previous list when one exists, then saves the new list, replacing the old one
     * entirely.
     */
    private void createNewLeagueKeys(Map<String, String> leaguePreferenceKeys, List<LeaguePushNotification> previousSettings) {
        List<AppConfigChannel> channels = appConfig.getChannels();

        List<LeaguePushNotification> newSettings = new ArrayList<>();
        for (AppConfigChannel channel : channels) {
            if (channel.isLeagueType()) {
                newSettings.add(createNewLeagueSettings(leaguePreferenceKeys, channel));
            }
        }

        if (previousSettings != null) {
            removeUnusedLeaguePreferences(previousSettings, newSettings);
        }

        pushNotificationSettings.setLeaguePushNotifications(newSettings);
    }

    /**
     * Sums the two list hashes and the campaign type's, so it changes with list contents and order,
     * provided the elements define hashCode, and with the campaign type. Different configs can
     * still give the same sum and skip a rebuild.
     */
    private int getConfigPnHash() {
        return appConfig.getEvents().hashCode() + appConfig.getChannels().hashCode() + campaignType.name().hashCode();
    }
}

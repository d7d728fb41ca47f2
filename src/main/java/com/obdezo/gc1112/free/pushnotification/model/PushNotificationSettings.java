/*
 * Stores push notification state in shared preferences. Per-key boolean toggles, the GCM token and
 * the readiness and favorites flags go through the injected SharedPreferences, while the league
 * and club section structures are kept as Gson JSON in the context's default shared preferences.
 * PushNotificationKeyCreator writes those structures and prunes stale toggles through
 * removePushNotificationPreference. Readers walk the structures and look up each entry's
 * preference key to decide which notifications are on. getAllPushNotifications gathers the enabled
 * keys, and registerTopics hands a token to the registration service.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.WorkerThread;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.model.TeamId;
import com.obdezo.gc1112.free.pushnotification.model.helpers.LiveNowHelper;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushNotificationSettings {

	public static final String PUSH_NOTIFICATION_READY = "PUSH_NOTIFICATION_READY";
	private static final String TAG = "PN Settings";

	private final String senderId;

	private final String PUSH_NOTIFICATION_GCM_TOKEN = "PUSH_NOTIFICATION_GCM_TOKEN";
	private final String PUSH_NOTIFICATION_USER_FAVORITES_SET = "PUSH_NOTIFICATION_USER_FAVORITES_SET";
	private final String PUSH_NOTIFICATION_LEAGUE = "PUSH_NOTIFICATION_LEAGUE";
	private final String PUSH_NOTIFICATION_CLUB_SECTION = "PUSH_NOTIFICATION_CLUB_SECTION";

	private SharedPreferences sharedPreferences;
	private Context context;

	public PushNotificationSettings(Context context,
			SharedPreferences sharedPreferences) {

		this.sharedPreferences = sharedPreferences;
		this.context = context;

		senderId = context.getString(R.string.google_cloud_services_sender_id);
	}

	public boolean getUserFavoritesSet() {
		return sharedPreferences.getBoolean(PUSH_NOTIFICATION_USER_FAVORITES_SET, false);
	}

	public void setUserFavoritesSet(boolean userFavoritesSet) {
		sharedPreferences.edit()
				.putBoolean(PUSH_NOTIFICATION_USER_FAVORITES_SET, userFavoritesSet)
				.apply();
	}

	/**
	 * Returns null when nothing is stored. JSON that is not a list is parsed as one object and
	 * wrapped in a one-element list; if that parse fails too, the exception propagates.
	 */
	public List<LeaguePushNotification> getLeaguePushNotifications() {
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String stringPushNotifications = defaultSharedPreferences.getString(PUSH_NOTIFICATION_LEAGUE, "");
		if (!stringPushNotifications.isEmpty()) {
			Gson gson = GsonFactory.getInstance();
			Type listType = new TypeToken<List<LeaguePushNotification>>() {}.getType();
			Type singleType = new TypeToken<LeaguePushNotification>() {}.getType();

			try {
				return gson.fromJson(stringPushNotifications, listType);
			} catch (JsonSyntaxException e) {
				// Older format stored a single object instead of a list
				List<LeaguePushNotification> result = new ArrayList<>();
				result.add(gson.fromJson(stringPushNotifications, singleType));
				return result;
			}

		}
		return null;
	}

	/**
	 * Overwrites the whole stored list, written with the same list type that
	 * getLeaguePushNotifications tries first.
	 */
	public void setLeaguePushNotifications(List<LeaguePushNotification> leagueNotifications) {
		Gson gson = GsonFactory.getInstance();
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String stringPushNotifications = gson.toJson(leagueNotifications, new TypeToken<List<LeaguePushNotification>>() {}.getType());
		defaultSharedPreferences.edit()
				.putString(PUSH_NOTIFICATION_LEAGUE, stringPushNotifications)
				.apply();
	}

	/**
	 * Null when nothing is stored, for example before the first rebuild.
	 */
	public ClubSectionPushNotification getClubSectionPushNotification() {
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String stringPushNotification = defaultSharedPreferences.getString(PUSH_NOTIFICATION_CLUB_SECTION, "");
		if (!stringPushNotification.isEmpty()) {
			Gson gson = GsonFactory.getInstance();
			return gson.fromJson(stringPushNotification, ClubSectionPushNotification.class);
		}
		return null;
	}

	public void setClubSectionPushNotification(ClubSectionPushNotification clubSectionPushNotification) {
		Gson gson = GsonFactory.getInstance();
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(PUSH_NOTIFICATION_CLUB_SECTION, gson.toJson(clubSectionPushNotification))
				.apply();
	}

	/**
	 * Expects a club section to be stored. Returns the first team whose ID value equals the given
	 * one, compared by getValue with ==, or null when no team matches.
	 */
	@WorkerThread
	public ClubPushNotification getClubPushNotification(TeamId teamId) {
		ClubSectionPushNotification clubSectionPushNotification =
				getClubSectionPushNotification();
		List<ClubPushNotification> clubPushNotifications = clubSectionPushNotification.getClubPushNotifications();
		for (ClubPushNotification notification : clubPushNotifications) {
			if (notification.getTeamId().getValue() == teamId.getValue()) {
				return notification;
			}
		}
		return null;
	}

	/**
	 * League toggles count as soon as their key exists in the preferences, whatever its value,
	 * while club toggles count only when stored as true. Both structures are expected to be
	 * stored.
	 */
	@WorkerThread
	public boolean hasNotifications() {
		for (LeaguePushNotification leaguePushNotification : getLeaguePushNotifications()) {
			for (PushNotification pn : leaguePushNotification.getPushNotifications()) {
				if (hasPushNotificationByKey(pn.getPreferenceKey())) {
					return true;
				}
			}
		}
		for (ClubPushNotification clubPushNotification : getClubSectionPushNotification().getClubPushNotifications()) {
			for (PushNotification pn : clubPushNotification.getPushNotifications()) {
				if (getPushNotificationByKey(pn.getPreferenceKey())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * PushNotificationKeyCreator uses this to drop toggles whose keys left the config; removing an
	 * absent key has no effect.
	 */
	public void removePushNotificationPreference(String key) {
		sharedPreferences.edit().remove(key).apply();
	}

	public boolean hasPushNotificationByKey(String key) {
		return sharedPreferences.contains(key);
	}

	/**
	 * A missing key reads as false, that is, disabled.
	 */
	public boolean getPushNotificationByKey(String key) {
		return sharedPreferences.getBoolean(key, false);
	}

	/**
	 * Used for league sections handled by LiveNowHelper, whose setting is stored as a string under
	 * the section name key.
	 */
	public String getPushNotificationStringByKey(String key) {
		return sharedPreferences.getString(key, null);
	}

	public void setPushNotificationByKey(String key, boolean enabled) {
		sharedPreferences.edit().putBoolean(key, enabled).apply();
	}

	public void setPushNotificationReady(boolean ready) {
		sharedPreferences.edit().putBoolean(PUSH_NOTIFICATION_READY, ready).apply();
	}

	public boolean isPushNotificationReady() {
		return sharedPreferences.getBoolean(PUSH_NOTIFICATION_READY, false);
	}

	public void setPushNotificationGCMToken(String token) {
		sharedPreferences.edit().putString(PUSH_NOTIFICATION_GCM_TOKEN, token).apply();
	}

	/**
	 * Returns an empty string when no token is stored.
	 */
	public String getPushNotificationGCMToken() {
		return sharedPreferences.getString(PUSH_NOTIFICATION_GCM_TOKEN, "");
	}

	/**
	 * Collects the preference keys of every enabled toggle, with missing structures treated as
	 * empty. League sections that liveNowHelper supports are handed to it with a fixed key
	 * template and the section's stored string instead of reading per-event toggles. The set drops
	 * duplicate keys.
	 */
	public Set<String> getAllPushNotifications(LiveNowHelper liveNowHelper) {

		Set<String> result = new HashSet<>();

		List<LeaguePushNotification> leagueSettings = getLeaguePushNotifications();
		for (LeaguePushNotification leagueSetting : leagueSettings != null ? leagueSettings : new ArrayList<LeaguePushNotification>()) {
			if (liveNowHelper != null && liveNowHelper.supportsKey(leagueSetting.getSectionNameKey())) {
				result.addAll(liveNowHelper.getPushNotificationsForSetting("nhlus.team_id%s.game.livelook",
						getPushNotificationStringByKey(leagueSetting.getSectionNameKey())));
			} else {
				for (PushNotification pn : leagueSetting.getPushNotifications()) {
					if (getPushNotificationByKey(pn.getPreferenceKey())) {
						result.add(pn.getPreferenceKey());
					}
				}
			}
		}

		ClubSectionPushNotification clubSection = getClubSectionPushNotification();
		for (ClubPushNotification clubSetting : clubSection != null ? clubSection.getClubPushNotifications() : new ArrayList<ClubPushNotification>()) {
			for (PushNotification pn : clubSetting.getPushNotifications()) {
				if (getPushNotificationByKey(pn.getPreferenceKey())) {
					result.add(pn.getPreferenceKey());
				}
			}
		}
		return result;
	}

	public String getSenderId() {
		return senderId;
	}

	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

    /**
     * Only starts PushNotificationGcmRegistrationIntentService with the token; nothing is stored
     * here.
     */
    public void registerTopics(String gcmToken) {
        PushNotificationGcmRegistrationIntentService.startService(context, gcmToken);
    }
}

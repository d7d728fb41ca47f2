/*
 * Persists push notification state in one injected SharedPreferences: the master switch, readiness
 * flag, token, silence-until time and geo-fence id, the league and club section settings stored as
 * Gson JSON, and one boolean per notification preference key. getAllPushNotifications joins these
 * by reading back the stored league list and club section, keeping the keys whose boolean is on,
 * and adding the geo-fence id when it is set and enabled. Geo-fence on/off itself comes from a
 * separate GeoFenceSharedPreferences. Every write uses apply(), so later reads in the same process
 * see the new value at once while the disk write finishes in the background.
 */
package com.obdezo.core.model.pushNotifications;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class PushNotificationSettings {
    /**
     * Fixed preference names for the settings this class owns; the per-notification boolean keys
     * are stored in the same preferences under the keys built from the config, so those must not
     * collide with these names.
     */
    public static final String PUSH_NOTIFICATION_READY = "PUSH_NOTIFICATION_READY";
    public static final String MASTER_KEY = "NHL_ALL_PN";
    private static final String PUSH_NOTIFICATION_TOKEN = "PUSH_NOTIFICATION_TOKEN";
    private static final String PUSH_NOTIFICATION_LEAGUE = "PUSH_NOTIFICATION_LEAGUE";
    private static final String PUSH_NOTIFICATION_CLUB_SECTION = "PUSH_NOTIFICATION_CLUB_SECTION";
    private static final String PUSH_NOTIFICATION_GEO_FENCE = "PUSH_NOTIFICATION_GEO_FENCE";
    private static final String PUSH_NOTIFICATION_SILENCE_UNTIL_TIME = "PUSH_NOTIFICATION_SILENCE_UNTIL_TIME";

    private final SharedPreferences sharedPreferences;
    private final GeoFenceSharedPreferences geoFenceSharedPreferences;

    @Inject
    PushNotificationSettings(@Named("default") SharedPreferences sharedPreferences, GeoFenceSharedPreferences geoFenceSharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.geoFenceSharedPreferences = geoFenceSharedPreferences;
    }

    @Nullable
    private DateTime getSilenceUntilTime() {
        // A stored value of -1 means no silence time is set; clearSilenceUntilTime removes the
        // entry, which also reads back as -1.
        long time = sharedPreferences.getLong(PUSH_NOTIFICATION_SILENCE_UNTIL_TIME, -1);
        return time != -1 ? new DateTime(time) : null;
    }

    public void addGeoFence(String regionIdentifier) {
        sharedPreferences.edit().putString(PUSH_NOTIFICATION_GEO_FENCE, regionIdentifier).apply();
    }

    public void clearSilenceUntilTime() {
        sharedPreferences.edit().remove(PUSH_NOTIFICATION_SILENCE_UNTIL_TIME).apply();
    }

    public boolean containsPushNotificationByKey(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * Returns the set of keys currently switched on; being a Set, a key listed under two sections
     * appears once. It has a side effect: when the geo-fence id is empty or geo-fences are
     * disabled, the stored id is removed.
     */
    public Set<String> getAllPushNotifications(@Nullable LiveNowHelper liveNowHelper) {
        Set<String> pushNotifications = new HashSet<>();

        List<LeaguePushNotification> leaguePushNotifications = getLeaguePushNotifications();
        if (leaguePushNotifications != null) {
            for (LeaguePushNotification leaguePushNotification : leaguePushNotifications) {
                // For league sections the helper supports, the stored string under the section
                // name key is passed to the helper, which returns the keys to add, instead of
                // checking each notification's boolean.
                if (liveNowHelper != null && liveNowHelper.supportsKey(leaguePushNotification.getSectionNameKey())) {
                    // live-now sections are expanded by the helper from the stored section value
                    String sectionName = getPushNotificationStringByKey(leaguePushNotification.getSectionNameKey());
                    List<String> allTeamIds = liveNowHelper.getPushNotificationsForSetting("nhlus.team_id%s.game.livelook", sectionName);
                    pushNotifications.addAll(allTeamIds);
                } else {
                    for (PushNotification pushNotification : leaguePushNotification.getPushNotifications()) {
                        if (getPushNotificationByKey(pushNotification.getPreferenceKey())) {
                            pushNotifications.add(pushNotification.getPreferenceKey());
                        }
                    }
                }
            }
        }

        ClubSectionPushNotification clubSectionPushNotification = getClubSectionPushNotification();
        if (clubSectionPushNotification != null) {
            // Assumes the stored club section holds a club list; each club's keys are kept only if
            // their stored boolean is true.
            for (ClubPushNotification clubPushNotification : clubSectionPushNotification.getClubPushNotifications()) {
                for (PushNotification pushNotification : clubPushNotification.getPushNotifications()) {
                    if (getPushNotificationByKey(pushNotification.getPreferenceKey())) {
                        pushNotifications.add(pushNotification.getPreferenceKey());
                    }
                }
            }
        }

        String geoFenceIdentifier = getGeoFence();
        // isGeoFenceEnabled also requires the master switch, so turning the master switch off
        // clears the stored geo-fence id on the next call.
        if (!TextUtils.isEmpty(geoFenceIdentifier) && isGeoFenceEnabled()) {
            pushNotifications.add(geoFenceIdentifier);
        } else {
            removeGeoFence();
        }

        return pushNotifications;
    }

    /**
     * Reads and parses the stored club section on every call, then returns the first club whose
     * team id value matches, or null when none matches.
     */
    public ClubPushNotification getClubPushNotification(TeamId id) {
        List<ClubPushNotification> clubPushNotifications = getClubSectionPushNotification().getClubPushNotifications();

        for (ClubPushNotification clubPushNotification : clubPushNotifications) {
            if (clubPushNotification.getTeamId().getValue() == id.getValue()) {
                return clubPushNotification;
            }
        }
        return null;
    }

    public ClubSectionPushNotification getClubSectionPushNotification() {
        ClubSectionPushNotification clubSectionPushNotification = null;

        String keyValue = sharedPreferences.getString(PUSH_NOTIFICATION_CLUB_SECTION, "");

        // The literal "null" is skipped because Gson writes that string when
        // setClubSectionPushNotification is given null, as the key creator does when the config
        // has no club channel.
        if (!keyValue.isEmpty() && !keyValue.equals("null")) {
            Gson gson = GsonFactory.getInstance();
            clubSectionPushNotification = gson.fromJson(keyValue, ClubSectionPushNotification.class);
        }
        return clubSectionPushNotification;
    }

    public String getGeoFence() {
        return sharedPreferences.getString(PUSH_NOTIFICATION_GEO_FENCE, null);
    }

    public List<LeaguePushNotification> getLeaguePushNotifications() {
        List<LeaguePushNotification> leaguePushNotifications = null;

        String keyValue = sharedPreferences.getString(PUSH_NOTIFICATION_LEAGUE, "");
        // Returns null when nothing is stored, and the key creator then skips cleanup of old
        // league keys.
        if (!keyValue.isEmpty()) {
            Gson gson = GsonFactory.getInstance();

            // The stored value may be a list of leagues or a single league object. Try List and then just Object
            Type listType = new TypeToken<List<LeaguePushNotification>>() {
            }.getType();
            Type objectType = new TypeToken<LeaguePushNotification>() {
            }.getType();

            try {
                // If the stored JSON is not an array, Gson throws JsonSyntaxException and the
                // value is parsed again as a single league, wrapped in a one-item list.
                leaguePushNotifications = gson.fromJson(keyValue, listType);
            } catch (JsonSyntaxException e) {
                leaguePushNotifications = new ArrayList<>();
                leaguePushNotifications.add(gson.fromJson(keyValue, objectType));
            }

        }
        return leaguePushNotifications;
    }

    public boolean getPushNotificationByKey(String key) {
        // Geo-fence keys ignore the stored boolean and report the geo-fence setting; any other key
        // defaults to off when it has never been stored.
        return geoFenceSharedPreferences.isGeoFenceKey(key) ? geoFenceSharedPreferences.isEnabled() : sharedPreferences.getBoolean(key, false);
    }

    public String getPushNotificationStringByKey(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getPushNotificationToken() {
        return sharedPreferences.getString(PUSH_NOTIFICATION_TOKEN, null);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean isGeoFenceEnabled() {
        return isPushNotificationEnabled() && geoFenceSharedPreferences.isEnabled();
    }

    public boolean isPushNotificationEnabled() {
        // The master switch defaults to on until something stores false.
        return sharedPreferences.getBoolean(MASTER_KEY, true);
    }

    public boolean isPushNotificationReady() {
        return sharedPreferences.getBoolean(PUSH_NOTIFICATION_READY, false);
    }

    public boolean isSilenced() {
        DateTime silencedUntilTime = getSilenceUntilTime();
        // Silenced while the stored time is now or later; for example a time stored ten minutes
        // ahead silences for ten minutes, after which this returns false even though the value
        // stays stored until cleared.
        boolean isSilenced = silencedUntilTime != null && !silencedUntilTime.isBeforeNow();
        return isSilenced;
    }

    public void removeGeoFence() {
        sharedPreferences.edit().remove(PUSH_NOTIFICATION_GEO_FENCE).apply();
    }

    /**
     * Used by the key creator to drop boolean keys that the new config no longer produces.
     */
    public void removePushNotificationPreference(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void setClubSectionPushNotification(ClubSectionPushNotification clubSectionPushNotification) {
        Gson gson = GsonFactory.getInstance();
        // A null section is stored as the string "null", which getClubSectionPushNotification
        // treats as nothing stored.
        sharedPreferences.edit().putString(PUSH_NOTIFICATION_CLUB_SECTION, gson.toJson(clubSectionPushNotification)).apply();
    }

    public void setLeaguePushNotifications(List<LeaguePushNotification> leaguePushNotifications) {
        Gson gson = GsonFactory.getInstance();
        Type listType = new TypeToken<List<LeaguePushNotification>>() {
        }.getType();
        // Always written with the list type, so the getter's single-object fallback is not needed
        // for values stored here.
        sharedPreferences.edit().putString(PUSH_NOTIFICATION_LEAGUE, gson.toJson(leaguePushNotifications, listType)).apply();
    }

    public void setPushNotificationByKey(String key, boolean isEnabled) {
        sharedPreferences.edit().putBoolean(key, isEnabled).apply();
    }

    public void setPushNotificationEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(MASTER_KEY, isEnabled).apply();
    }

    public void setPushNotificationReady(boolean isReady) {
        sharedPreferences.edit().putBoolean(PUSH_NOTIFICATION_READY, isReady).apply();
    }

    public void setPushNotificationToken(String token) {
        sharedPreferences.edit().putString(PUSH_NOTIFICATION_TOKEN, token).apply();
    }

    public void setSilenceUntilTime(DateTime rightNow) {
        // Stores the given instant in epoch milliseconds; isSilenced compares it against the
        // current time on every call.
        sharedPreferences.edit().putLong(PUSH_NOTIFICATION_SILENCE_UNTIL_TIME, rightNow.getMillis()).apply();
    }

}

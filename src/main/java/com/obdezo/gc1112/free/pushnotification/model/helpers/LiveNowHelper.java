/*
 * Turns a user's "live now" alert setting into push-notification keys and decides whether a game
 * fits that setting. Both read favorite and followed teams from ClubListManager. The setting is
 * one of the constant strings below. A null, OFF or unrecognised setting gives an empty key list
 * and a non-matching game.
 */
package com.obdezo.gc1112.free.pushnotification.model.helpers;

import com.obdezo.gc1112.free.club.data.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.Game;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveNowHelper {

    public final static String CONFIG_LIVE_NOW_KEY = "config_live_now";
    /**
     * The %s receives the team id, so id 12 gives "nhlus.team_id12.game.livelook". Callers pass
     * this or GCM_REQUEST_FORMAT as the format argument.
     */
    public final static String REQUEST_FORMAT = "nhlus.team_id%s.game.livelook";
    public static final String GCM_REQUEST_FORMAT = "nhlus.team_id%s.event.game.livelook";
    public static final String OFF = "nhlus.nhlusxxx.liveNowOff";
    public static final String ALL_TEAMS_KEY = "nhlus.nhlusxxx.liveNowAllTeams";
    static final String CONFIG_LIVE_NOW_BANNERS = "config_live_now_banners";
    /**
     * The single key returned for the all-teams setting, in place of one key per team.
     */
    static final String REQUEST_ALL = "nhlus.nhlusxxx.game.livelook";
    static final String FAVORITES_AND_FOLLOWING = "nhlus.nhlusxxx.liveNowFavoritesAndFollowing";
    static final String FAVORITES_ONLY = "nhlus.nhlusxxx.liveNowFavorites";
    static final String FIRST_FAVORITE_ONLY = "nhlus.nhlusxxx.liveNowFirstFavorite";

    @Inject
    ClubListManager clubListManager;

    @Inject
    public LiveNowHelper(ClubListManager clubListManager) {
        this.clubListManager = clubListManager;
    }

    public void initialize() {
        // Replaces clubListManager with the application component's binding. The constructor has
        // already set the field, so the helper also works without this call.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    /**
     * Only these two configuration keys are handled here. Any other update key returns false.
     */
    public boolean supportsKey(String updateKey) {
        return CONFIG_LIVE_NOW_KEY.equals(updateKey) || CONFIG_LIVE_NOW_BANNERS.equals(updateKey);
    }

    public List<String> getPushNotificationsForSetting(String format, String config) {
        int numFavorite = clubListManager.getFavoriteCount();
        int numFollowed = clubListManager.getFollowedCount();
        List<String> pushNotifications = new ArrayList<>();
        // An unrecognised config also falls through every branch and returns the empty list.
        if (config == null || OFF.equals(config)) {
            return pushNotifications;
        }
        if (ALL_TEAMS_KEY.equals(config)) {
            pushNotifications.add(REQUEST_ALL);
        } else if (FAVORITES_AND_FOLLOWING.equals(config)) {
            // Favorites are added before followed teams. The list is not de-duplicated, so a team
            // returned by both getters yields its key twice.
            for (int i = 0; i < numFavorite; i++) {
                pushNotifications.add(generateString(format, clubListManager.getFavoriteTeamAtPos(i)));
            }

            for (int i = 0; i < numFollowed; i++) {
                pushNotifications.add(generateString(format, clubListManager.getFollowedTeamAtPos(i)));
            }
        } else if (FAVORITES_ONLY.equals(config)) {
            for (int i = 0; i < numFavorite; i++) {
                pushNotifications.add(generateString(format, clubListManager.getFavoriteTeamAtPos(i)));
            }
        } else if (FIRST_FAVORITE_ONLY.equals(config)) {
            // With no favorites the result stays empty.
            if (numFavorite > 0) {
                pushNotifications.add(generateString(format, clubListManager.getFavoriteTeamAtPos(0)));
            }
        }
        return pushNotifications;
    }

    private String generateString(String format, Team team) {
        return String.format(format, team.getId().toString());
    }

    public boolean gameMatchesUserPreference(Game game, String config) {

        boolean matches = false;
        // These are the same early exits as in getPushNotificationsForSetting.
        if (config == null || OFF.equals(config)) {
            return false;
        }
        // The all-teams setting matches every game without looking at its teams.
        if (ALL_TEAMS_KEY.equals(config)) {
            return true;
        }

        Team homeTeam = game.getHomeTeam().getTeam();
        Team awayTeam = game.getAwayTeam().getTeam();
        int numFavorite = clubListManager.getFavoriteCount();

        if (FAVORITES_AND_FOLLOWING.equals(config)) {
            boolean favorite = clubListManager.isFavorite(homeTeam) || clubListManager.isFavorite(awayTeam);
            boolean followed = clubListManager.isFollowed(homeTeam) || clubListManager.isFollowed(awayTeam);
            // Both flags are already computed, so the non-short-circuit | gives the same result as
            // ||.
            matches = favorite|followed;
        } else if (FAVORITES_ONLY.equals(config)){
            matches = clubListManager.isFavorite(homeTeam)|| clubListManager.isFavorite(awayTeam);
        } else if (FIRST_FAVORITE_ONLY.equals(config) && numFavorite >0){
            Team favoriteTeam = clubListManager.getFavoriteTeamAtPos(0);
            matches = favoriteTeam.equals(awayTeam)||favoriteTeam.equals(homeTeam);
        }
        return matches;
    }
}

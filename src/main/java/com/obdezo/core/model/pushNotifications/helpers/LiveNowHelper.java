/*
 * Turns a stored LIVE NOW preference string either into a yes/no answer for one game or into a
 * list of push-notification topic strings. Both public methods branch the same way on that string:
 * null or OFF yields nothing, ALL_TEAMS_KEY yields everything, and the other three values narrow
 * the result to favorites plus followed teams, favorites only, or the first favorite only.
 * Favorites and followed teams come from the injected ClubListManager on every call, so results
 * track its current state. supportsKey tells callers whether a settings key is one of the two LIVE
 * NOW config keys.
 */
package com.obdezo.core.model.pushNotifications.helpers;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveNowHelper {
    public static final String CONFIG_LIVE_NOW_KEY = "config_live_now";
    public static final String CONFIG_LIVE_NOW_BANNERS = "config_live_now_banners";

    /**
     * The %s in each team format is filled with a team id by generateString; REQUEST_ALL has no
     * placeholder and is used as is.
     */
    public static final String REQUEST_FORMAT = "nhlus.team_id%s.game.livelook";
    public static final String GCM_REQUEST_FORMAT = "nhlus.team_id%s.event.game.livelook";
    public static final String REQUEST_ALL = "nhlus.nhlusxxx.game.livelook";

    public static final String ALL_TEAMS_KEY = "nhlus.nhlusxxx.liveNowAllTeams";
    public static final String FAVORITES_AND_FOLLOWING = "nhlus.nhlusxxx.liveNowFavoritesAndFollowing";
    public static final String FAVORITES_ONLY = "nhlus.nhlusxxx.liveNowFavorites";
    public static final String FIRST_FAVORITE_ONLY = "nhlus.nhlusxxx.liveNowFirstFavorite";
    public static final String OFF = "nhlus.nhlusxxx.liveNowOff";

    ClubListManager clubListManager;

    @Inject
    public LiveNowHelper(ClubListManager clubListManager){
        this.clubListManager = clubListManager;
    }

    /**
     * Callers check that the team and its id are non-null before calling, because
     * getId().toString() would throw otherwise. For example, a team with id 10 and REQUEST_FORMAT
     * gives "nhlus.team_id10.game.livelook".
     */
    private String generateString(String keyFormat, Team team){
        return String.format(keyFormat, team.getId().toString());
    }

    public boolean gameMatchesUserPreference(Game game, String baseString){
        boolean gameMatchesUserPreference = false;
        if (baseString == null || OFF.equals(baseString)){
            //User doesn't have LIVE NOW turned on
            return gameMatchesUserPreference;
        }
        else if (ALL_TEAMS_KEY.equals(baseString)){
            gameMatchesUserPreference = true;
            //User wants to always see LIVE NOW (no matter what)
            return gameMatchesUserPreference;
        }
        else {
            // Home and away teams are read before the remaining branches are checked, so the game
            // and both team wrappers must be non-null for any preference other than null, OFF or
            // ALL_TEAMS_KEY.
            Team home = game.getHomeTeam().getTeam();
            Team away = game.getAwayTeam().getTeam();
            // The count guards the first-favorite branch so that position 0 is never read when
            // there are no favorites. An unrecognised string, or FIRST_FAVORITE_ONLY with zero
            // favorites, leaves the result false.
            int favoriteCount = clubListManager.getFavoriteCount();
            if (FAVORITES_AND_FOLLOWING.equals(baseString)) {
                gameMatchesUserPreference =  clubListManager.isFavorite(home)
                        || clubListManager.isFavorite(away)
                        || clubListManager.isFollowed(home)
                        || clubListManager.isFollowed(away);

            } else if (FAVORITES_ONLY.equals(baseString)) {
                gameMatchesUserPreference =  clubListManager.isFavorite(home)
                        || clubListManager.isFavorite(away);

            } else if (FIRST_FAVORITE_ONLY.equals(baseString) && favoriteCount > 0) {
                Team firstFavorite = clubListManager.getFavoriteTeamAtPos(0);
                gameMatchesUserPreference =  firstFavorite.equals(away)
                        || firstFavorite.equals(home);
            }
            return gameMatchesUserPreference;
        }
    }

    public List<String> getPushNotificationsForSetting(String keyFormat, String baseString){

        // Both counts are read once before the loops, and each loop indexes positions 0 to count-1
        // with them.
        int favoriteCount = clubListManager.getFavoriteCount();
        int followedCount = clubListManager.getFollowedCount();

        List<String> result = new ArrayList<String>();

        // The result stays empty here and for any string not matched below, so callers get an
        // empty list rather than null.
        if (baseString == null || OFF.equals(baseString)){
            //User doesn't have LIVE NOW turned on
        }
        else if (ALL_TEAMS_KEY.equals(baseString)){
            //User wants to always see LIVE NOW (no matter what)
            result.add(REQUEST_ALL);
        }
        else if (FAVORITES_AND_FOLLOWING.equals(baseString)) {
            // Favorites are added before followed teams. A team that is both favorite and followed
            // is added twice, because nothing removes duplicates. Entries whose team or id is null
            // are skipped.
            for (int i = 0; i < favoriteCount; i++){
                Team tempTeam = clubListManager.getFavoriteTeamAtPos(i);
                if (tempTeam != null && tempTeam.getId() != null) {
                    result.add(generateString(keyFormat, tempTeam));
                }
            }
            for (int i = 0; i < followedCount; i++){
                Team tempTeam = clubListManager.getFollowedTeamAtPos(i);
                if (tempTeam != null && tempTeam.getId() != null) {
                    result.add(generateString(keyFormat, tempTeam));
                }
            }
        } else if (FAVORITES_ONLY.equals(baseString)) {
            for (int i = 0; i < favoriteCount; i++){
                Team tempTeam = clubListManager.getFavoriteTeamAtPos(i);
                if (tempTeam != null && tempTeam.getId() != null) {
                    result.add(generateString(keyFormat, tempTeam));
                }
            }

        } else if (FIRST_FAVORITE_ONLY.equals(baseString) && favoriteCount > 0) {
            // Only position 0 is used, and a null team or id there gives an empty list.
            Team firstFavorite = clubListManager.getFavoriteTeamAtPos(0);
            if (firstFavorite != null && firstFavorite.getId() != null) {
                result.add(generateString(keyFormat,firstFavorite));
            }
        }
        return result;
    }

    /**
     * Matches only the two config key constants exactly; null returns false.
     */
    public boolean supportsKey(String baseString){
        return CONFIG_LIVE_NOW_KEY.equals(baseString) || CONFIG_LIVE_NOW_BANNERS.equals(baseString);
    }
}

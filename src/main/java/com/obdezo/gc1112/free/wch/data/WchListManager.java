/*
 * Holds the team list and the user's ranked favorite and followed teams, and keeps them in step
 * with the default shared preferences. The constructor loads teams at once. It reads them from a
 * JSON cache, or, when a refresh is due, makes a blocking network call that writes that cache; on
 * error it falls back to the cache and then to a second content call. setupTeams reads the stored
 * id lists, flags each team as favorite or followed, and sorts the list with
 * teamAlphabeticalComparator: favorites by rank first, then followed teams by rank, then the rest
 * by name. Each add, remove, clear or swap updates the id-to-rank map, the team flags and the sort
 * together, then rewrites the stored list. The query methods rely on that sort and walk the list
 * from the top.
 */
package com.obdezo.gc1112.free.wch.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.SparseArray;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WchListManager {

    /**
     * Default shared preferences key for the favorite team ids, stored as one comma-joined list in
     * rank order with a trailing comma.
     */
    public static final String FAVORITE_TEAM_PREF_KEY = "NHL_Favorite_Teams";
    /**
     * Same format as the favorites key, for followed teams.
     */
    public static final String FOLLOWED_TEAM_PREF_KEY = "NHL_Followed_Teams";
    private static final String TAG = WchListManager.class.getSimpleName();
    private static final String EMPTY_FAVORITETEAMS = "";
    /**
     * Team list from the last setupTeams call, re-sorted by teamAlphabeticalComparator after every
     * change; null until setupTeams runs.
     */
    private List<Team> teams;
    /**
     * Maps team id to rank, 0 being the top favorite. SparseArray keeps entries ordered by key, so
     * index order is id order, not rank order; rank lives only in the values.
     */
    private SparseArray<Integer> favorites = new SparseArray<>();
    /**
     * Team id to follow rank, with the same layout as favorites.
     */
    private SparseArray<Integer> follows = new SparseArray<>();
    private Resources resources;
    private Context context;
    /**
     * When true, each successful save also sends the news widget's team update broadcast.
     */
    private boolean sendsBroadcasts;
    private PushNotificationSettings pushNotificationSettings;
    private TeamResourceHelper teamResourceHelper;
    private IContentApi contentApi;
    private OverrideStrings ostrings;

    /**
     * Stores the collaborators, then loads the teams before returning; when a cache refresh is
     * due, this blocks the calling thread on a network request.
     */
    public WchListManager(IContentApi iContentApi, Resources res, Context ctx, boolean broadcast, PushNotificationSettings pushNotificationSettings, TeamResourceHelper teamResourceHelper, OverrideStrings ostrings) {
        sendsBroadcasts = broadcast;
        resources = res;
        context = ctx;
        this.pushNotificationSettings = pushNotificationSettings;
        this.teamResourceHelper = teamResourceHelper;
        this.contentApi = iContentApi;
        this.ostrings = ostrings;
        getTeamsResponse();
    }

    public boolean isFavorite(Team team) {
        return isFavorite(team.getId().getValue());
    }

    public boolean isFavorite(int teamId) {
        return favorites.indexOfKey(teamId) > -1;
    }

    public boolean isFollowed(Team team) {
        return isFollowed(team.getId().getValue());
    }

    public boolean isFollowed(int teamId) {
        return follows.indexOfKey(teamId) > -1;
    }

    public int getFavoriteCount() {
        return favorites.size();
    }

    public int getFollowedCount() {
        return follows.size();
    }

    /**
     * Swaps the ranks of two teams that are both favorites or both followed, checking favorites
     * first; for any other pair it changes nothing and returns false. Example: favorites {5:1,
     * 12:0}, swapping 12 with 5, gives idx 1 and pos 0, so index 0 writes 12 with rank 1 and index
     * 1 writes 5 with rank 0, yielding {5:0, 12:1}.
     */
    public boolean swapTeam(Team tm1, Team tm2) {
        boolean swapped = false;
        if (tm1.getIsFavorite() && tm2.getIsFavorite()) {
            int idx = favorites.indexOfKey(tm1.getId().getValue());
            int pos = favorites.indexOfKey(tm2.getId().getValue());

            // A new array is built instead of editing in place, so keyAt and valueAt at idx and
            // pos keep reading the old pairs for the whole loop.
            SparseArray<Integer> newFavs = new SparseArray<>();
            for (int i = 0; i < favorites.size(); i++) {
                if (idx == i) {
                    newFavs.append(favorites.keyAt(pos), favorites.valueAt(idx));
                } else if (pos == i) {
                    newFavs.append(favorites.keyAt(idx), favorites.valueAt(pos));
                } else {
                    newFavs.append(favorites.keyAt(i), favorites.valueAt(i));
                }
            }

            favorites = newFavs;
            // Re-sorting is needed because the comparator orders favorites by the rank values just
            // swapped.
            Collections.sort(teams, teamAlphabeticalComparator);
            saveFavorites();
            swapped = true;
        } else if (tm1.getIsFollowed() && tm2.getIsFollowed()) {
            int idx = follows.indexOfKey(tm1.getId().getValue());
            int pos = follows.indexOfKey(tm2.getId().getValue());

            SparseArray<Integer> newFollows = new SparseArray<>();
            for (int i = 0; i < follows.size(); i++) {
                if (idx == i) {
                    newFollows.append(follows.keyAt(pos), follows.valueAt(idx));
                } else if (pos == i) {
                    newFollows.append(follows.keyAt(idx), follows.valueAt(pos));
                } else {
                    newFollows.append(follows.keyAt(i), follows.valueAt(i));
                }
            }

            follows = newFollows;
            Collections.sort(teams, teamAlphabeticalComparator);
            saveFollows();
            swapped = true;
        }
        return swapped;
    }

    /**
     * Creates List composed of top favorite and top followed teams with favorites taking precedence. Format does not
     * guarantee majority of either favorite type teams, just the ordering of grouping.
     *
     * @param count max number of teams to include in preferred team list
     * @return List of preferred teams, filtered by count and tapped for favorite/followed status.
     */
    @NonNull
    public List<Team> getTopPreferredTeams(int count) {
        // Both lists are gathered in full and trimmed afterwards, so favorites fill the slots
        // before any followed team. With 2 favorites, 3 followed and count 4, the result is both
        // favorites and then the first 2 followed teams.
        List<Team> prefTeams = new ArrayList<>();
        prefTeams.addAll(getTopFavoriteTeams(favorites.size()));
        prefTeams.addAll(getTopFollowedTeams(follows.size()));
        return prefTeams.subList(0, Math.min(prefTeams.size(), count));
    }

    /**
     * Because teams is sorted with favorites first in rank order, the first count flagged teams
     * are the top-ranked favorites. The size check runs before each team, so count 0 returns an
     * empty list and a count above the number of favorites returns all of them.
     */
    @NonNull
    public List<Team> getTopFavoriteTeams(int count) {
        List<Team> outFavs = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            Team team = teams.get(i);
            if (outFavs.size() == count) {
                break;
            }
            if (team.getIsFavorite()) {
                outFavs.add(team);
            }
        }
        return outFavs;
    }

    /**
     * Same walk as getTopFavoriteTeams, using the followed flag; followed teams sit after the
     * favorites in the sorted list, again in rank order.
     */
    @NonNull
    public List<Team> getTopFollowedTeams(int count) {
        List<Team> outFavs = new ArrayList<>();

        for (int i = 0; i < teams.size(); i++) {
            Team team = teams.get(i);
            if (outFavs.size() == count) {
                break;
            }
            if (team.getIsFollowed()) {
                outFavs.add(team);
            }
        }
        return outFavs;
    }

    /**
     * The league id gets a new league entry built on each call, never one held in teams. Any other
     * id is matched by int value in the list; the result is null if teams is not loaded or no team
     * matches.
     */
    @Nullable
    public Team getTeamWithId(int teamId) {
        if (teamId == Team.NHL_CLUB_ID.getValue()) {
            return buildLeagueTeam(null);
        }

        Team team = null;
        if (teams != null) {
            for (Team t : teams) {
                if (teamId == t.getId().getValue()) {
                    team = t;
                    break;
                }
            }
        }
        return team;
    }

    /**
     * Matches the abbreviation exactly, case included; a null or empty code, or no match, gives
     * null.
     */
    public Team getTeamWithCode(String code) {
        Team team = null;
        if (!TextUtils.isEmpty(code) && teams != null) {
            for (Team t : teams) {
                if (t.getAbbreviation().equals(code)) {
                    team = t;
                    break;
                }
            }
        }
        return team;
    }

    /**
     * Returns the held list itself, so callers see later re-sorts and flag changes. After a load
     * it is the fixed-size list from Arrays.asList, which can be sorted but not grown or shrunk.
     */
    public List<Team> getTeams() {
        return teams;
    }

    /**
     * Gives the team a rank equal to the favorite count before the add, then flags the list's own
     * Team found by id, so a separate instance with the same id is enough. The re-sort and save
     * follow.
     */
    public void addFavorite(Team team) {
        if (team != null) {
            favorites.append(team.getId().getValue(), favorites.size());
            if (teams != null) {
                Team favTeam = getTeamWithId(team.getId().getValue());
                if (favTeam != null) {
                    favTeam.setIsFavorite(true);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            saveFavorites();
        }
    }

    /**
     * Only this id leaves the map; the other ranks keep their values, which works because the
     * comparator and the save only compare ranks, not their spacing.
     */
    public void removeFavorite(Team team) {
        if (team != null) {
            favorites.remove(team.getId().getValue());
            if (teams != null) {
                Team favTeam = getTeamWithId(team.getId().getValue());
                if (favTeam != null) {
                    favTeam.setIsFavorite(false);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            saveFavorites();
        }
    }

    /**
     * Unflags every team and re-sorts, so former favorites drop back to followed or name order;
     * the save then writes an empty list.
     */
    public void clearFavorites() {
        favorites.clear();
        if (teams != null) {
            for (Team t : teams) {
                t.setIsFavorite(false);
            }
            Collections.sort(teams, teamAlphabeticalComparator);
        }
        saveFavorites();
    }

    /**
     * Same steps as addFavorite, applied to the follow map and the followed flag.
     */
    public void addFollowed(Team team) {
        if (team != null) {
            follows.append(team.getId().getValue(), follows.size());
            if (teams != null) {
                Team followTeam = getTeamWithId(team.getId().getValue());
                if (followTeam != null) {
                    followTeam.setIsFollowed(true);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            saveFollows();
        }
    }

    public void removeFollowed(Team team) {
        if (team != null) {
            follows.remove(team.getId().getValue());
            if (teams != null) {
                // The held team is found with indexOf here, so this relies on Team equality
                // instead of an id lookup as in removeFavorite.
                Team followTeam = teams.get(teams.indexOf(team));
                followTeam.setIsFollowed(false);
                Collections.sort(teams, teamAlphabeticalComparator);
            }
            saveFollows();
        }
    }

    public List<Team> getListWithLeague() {
        return getListWithLeague(null);
    }

    /**
     * Works on a copy of teams, so adding the league entry leaves the held list unchanged; the
     * comparator puts that entry first because its id is Team.NHL_CLUB_ID.
     */
    public List<Team> getListWithLeague(@Nullable String leagueName) {
        List<Team> list = new ArrayList<>(teams);

        Team leagueTeam = buildLeagueTeam(leagueName);
        list.add(leagueTeam);
        Collections.sort(list, teamAlphabeticalComparator);
        return list;
    }

    /**
     * Only the team name takes leagueName, falling back to the league_team_name resource when it
     * is null or empty; the name and abbreviation always use that resource.
     */
    public Team buildLeagueTeam(@Nullable String leagueName) {
        Team leagueTeam = new Team();
        if (TextUtils.isEmpty(leagueName)) {
            leagueName = resources.getString(R.string.league_team_name);
        }
        leagueTeam.setName(resources.getString(R.string.league_team_name));
        leagueTeam.setTeamName(leagueName);
        leagueTeam.setId(Team.NHL_CLUB_ID);
        leagueTeam.setAbbreviation(resources.getString(R.string.league_team_name));
        return leagueTeam;
    }

    /**
     * Returns the notification map of the first club entry whose team id matches with ==, or null
     * when none does.
     */
    @WorkerThread
    public Map<String, Boolean> getClubPushNotifications(TeamId teamId) {
        Map<String, Boolean> syriZa = null;
        for (ClubPushNotification club : pushNotificationSettings.getClubSectionPushNotification().getClubPushNotifications()) {
            if (club.getTeamId() == teamId) {
                syriZa = getClubNotification(club, pushNotificationSettings);
                break;
            }
        }
        return syriZa;
    }

    public boolean hasFavorites() {
        return (favorites != null && favorites.size() > 0);
    }

    public boolean hasFollowed() {
        return (follows != null && follows.size() > 0);
    }

    /**
     * Keys come from the club entry's notifications, and each value is the settings' current value
     * for that key.
     */
    private Map<String, Boolean> getClubNotification(ClubPushNotification club, PushNotificationSettings pushNotificationSettings) {
        Map<String, Boolean> notifications = new HashMap<>();

        for (PushNotification pn : club.getPushNotifications()) {
            String key = pn.getPreferenceKey();
            notifications.put(key, pushNotificationSettings.getPushNotificationByKey(key));
        }
        return notifications;
    }


    /**
     * Rebuilds the map from preferences, giving each id its position as rank. Split drops the
     * trailing empty piece, so "12,5," gives 12 rank 0 and 5 rank 1. A piece that is not a number
     * makes Integer.valueOf throw NumberFormatException.
     */
    private void loadFavorites() {
        String pref = PreferenceManager.getDefaultSharedPreferences(context).getString(FAVORITE_TEAM_PREF_KEY, EMPTY_FAVORITETEAMS);
        favorites = new SparseArray<>();

        if (!TextUtils.isEmpty(pref)) {
            String[] teams = pref.split(",");

            for (int i = 0; i < teams.length; i++) {
                favorites.append(Integer.valueOf(teams[i]), i);
            }
        }
    }

    private boolean saveFavorites() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        StringBuilder builder = new StringBuilder();
        // Favorites are written in rank order, so the order survives a reload. Ids 12 (rank 0)
        // and 5 (rank 1) are saved as "12,5,".
        List<Integer> keys = new ArrayList<>();
        for (int i = 0; i < favorites.size(); i++) {
            keys.add(favorites.keyAt(i));
        }
        Collections.sort(keys, (a, b) -> favorites.get(a).compareTo(favorites.get(b)));
        for (int key : keys) {
            builder.append(key).append(",");
        }
        // commit writes synchronously and reports success; the widget broadcast goes out only on
        // success with broadcasting on.
        boolean saved = prefs.edit().putString(FAVORITE_TEAM_PREF_KEY, builder.toString()).commit();

        if (saved && sendsBroadcasts) {
            NewsWidgetProvider.sendTeamUpdateBroadcast(context);
        }
        return saved;
    }

    /**
     * Reads the followed ids the same way loadFavorites reads favorites.
     */
    private void loadFollows() {
        String pref = PreferenceManager.getDefaultSharedPreferences(context).getString(FOLLOWED_TEAM_PREF_KEY, EMPTY_FAVORITETEAMS);
        follows = new SparseArray<>();

        if (!TextUtils.isEmpty(pref)) {
            String[] teams = pref.split(",");

            for (int i = 0; i < teams.length; i++) {
                follows.append(Integer.valueOf(teams[i]), i);
            }
        }
    }

    private boolean saveFollows() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        StringBuilder builder = new StringBuilder();
        // Follows are written in rank order, so the order survives a reload.
        List<Integer> keys = new ArrayList<>();
        for (int i = 0; i < follows.size(); i++) {
            keys.add(follows.keyAt(i));
        }
        Collections.sort(keys, (a, b) -> follows.get(a).compareTo(follows.get(b)));
        for (int key : keys) {
            builder.append(key).append(",");
        }
        boolean saved = prefs.edit().putString(FOLLOWED_TEAM_PREF_KEY, builder.toString()).commit();

        if (saved && sendsBroadcasts) {
            NewsWidgetProvider.sendTeamUpdateBroadcast(context);
        }
        return saved;
    }


    /**
     * Abbreviations come out in list order, so favorites appear by rank.
     */
    public List<String> getFavoriteTeamAbbreviations() {
        List<String> abrvs = new ArrayList<>();
        for (Team t : teams) {
            if (t.getIsFavorite()) {
                abrvs.add(t.getAbbreviation());
            }
        }
        return abrvs;
    }

    public List<String> getFollowedTeamAbbreviations() {
        List<String> abrvs = new ArrayList<>();
        for (Team t : teams) {
            if (t.getIsFollowed()) {
                abrvs.add(t.getAbbreviation());
            }
        }
        return abrvs;
    }

    /**
     * Compares the manager's own copies found by id, so the flags and ranks used are the stored
     * ones; a negative result means team1 sorts first.
     */
    public int getHigherRankedTeam(Team team1, Team team2) {
        Team storedTeam1 = getTeamWithId(team1.getId().getValue());
        Team storedTeam2 = getTeamWithId(team2.getId().getValue());
        return teamAlphabeticalComparator.compare(storedTeam1, storedTeam2);
    }

    /**
     * Positions at or below 0, or past the end, fall back to the top followed team. With 3
     * followed teams, position 2 gives the third and position 5 gives the first. Returns null when
     * none are followed.
     */
    @Nullable
    public Team getFollowedTeamAtPos(int fragPosition) {
        List<Team> teams = getTopFollowedTeams(getFollowedCount());
        Team t = null;
        if (!teams.isEmpty()) {
            if (fragPosition <= 0 || fragPosition >= teams.size()) {
                t = teams.get(0);
            } else {
                t = teams.get(fragPosition);
            }
        }
        return t;
    }

    /**
     * Same position rules as getFollowedTeamAtPos, applied to the favorites.
     */
    @Nullable
    public Team getFavoriteTeamAtPos(int fragPosition) {
        List<Team> teams = getTopFavoriteTeams(getFavoriteCount());
        Team t = null;
        if (!teams.isEmpty()) {
            if (fragPosition <= 0 || fragPosition >= teams.size()) {
                t = teams.get(0);
            } else {
                t = teams.get(fragPosition);
            }
        }
        return t;
    }

    /**
     * Returns the index in the sorted list of the team whose TeamId is the same object, compared
     * with ==, or -1.
     */
    public int findTeamPosition(Team team) {
        int position = -1;
        for (int i = 0; i < teams.size(); i++) {
            Team t = teams.get(i);
            if (t.getId() == team.getId()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Orders the league entry first, then favorites by rank, then followed teams by rank, then the
     * rest by division id descending and name ascending. The initial -1 is kept when lhs is a
     * favorite and rhs is not, or lhs is followed and rhs is neither, which puts lhs first.
     * Example: division ids 16 and 17 give 1, so the team in 17 comes first.
     */
    private final Comparator<Team> teamComparator = new Comparator<Team>() {
        @Override
        public int compare(Team lhs, Team rhs) {
            int order = -1;

            //This is a special header list item, it should be listed in the top of the activity as and has favorite
            if (lhs.getId() == Team.NHL_CLUB_ID) {
                order = -1;
            } else if (rhs.getId() == Team.NHL_CLUB_ID) {
                order = 1;
            } //Favorites are at the top of the list
            else if (lhs.getIsFavorite()) {
                if (rhs.getIsFavorite()) {
                    order = favorites.get(lhs.getId().getValue()).compareTo(favorites.get(rhs.getId().getValue()));
                }
            } else if (rhs.getIsFavorite()) {
                order = 1;
            } else if (lhs.getIsFollowed()) {
                if (rhs.getIsFollowed()) {
                    order = follows.get(lhs.getId().getValue()).compareTo(follows.get(rhs.getId().getValue()));
                }
            } else if (rhs.getIsFollowed()) {
                order = 1;
            } else {
                //Compare divisions, ids sorted descending
                order = Integer.valueOf(lhs.getDivision().getId()).compareTo(Integer.valueOf(rhs.getDivision().getId())) * -1;
                if (order == 0) {
                    //Same Division - Sort by name instead
                    order = lhs.getName().compareTo(rhs.getName());
                }
            }
            return order;
        }
    };

    /**
     * Same tiers as teamComparator, but teams that are neither favorite nor followed go by name
     * alone. Teams is kept in this order, so the top-team lists and the position lookups depend on
     * it putting favorites and follows first.
     */
    private final Comparator<Team> teamAlphabeticalComparator = new Comparator<Team>() {
        @Override
        public int compare(Team lhs, Team rhs) {
            int order = -1;

            //This is a special header list item, it should be listed in the top of the activity as and has favorite
            if (lhs.getId() == Team.NHL_CLUB_ID) {
                order = -1;
            } else if (rhs.getId() == Team.NHL_CLUB_ID) {
                order = 1;
            } //Favorites are at the top of the list
            else if (lhs.getIsFavorite()) {
                if (rhs.getIsFavorite()) {
                    order = favorites.get(lhs.getId().getValue()).compareTo(favorites.get(rhs.getId().getValue()));
                }
            } else if (rhs.getIsFavorite()) {
                order = 1;
            } else if (lhs.getIsFollowed()) {
                if (rhs.getIsFollowed()) {
                    order = follows.get(lhs.getId().getValue()).compareTo(follows.get(rhs.getId().getValue()));
                }
            } else if (rhs.getIsFollowed()) {
                order = 1;
            } else {

                order = lhs.getName().compareTo(rhs.getName());

            }
            return order;
        }
    };

    /**
     * Exposes the list's sort order; negative means lhs comes first.
     */
    public int compareTeams(Team lhs, Team rhs) {
        return teamAlphabeticalComparator.compare(lhs, rhs);
    }


    /**
     * A false refresh flag means only the cache is used. Otherwise toBlocking makes the caller
     * wait until the fetch and the callbacks on the computation thread finish, so teams is set
     * when this returns.
     */
    private void getTeamsResponse() {
        if (!teamResourceHelper.getTeamsCacheRefresh()) {
            loadCachedTeamData();
        } else {

            getTeamsAsync().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toBlocking()
                    .subscribe(new Subscriber<TeamsResponse>() {
                        @Override
                        public void onCompleted() {
                            // Intentionally empty
                        }

                        @Override
                        public void onError(Throwable e) {
                            //If we fail to pull down the teams, load in the cached one
                            if (!loadCachedTeamData()) {
                                try {
                                    TeamsResponse listTeamsResponse = contentApi.getTeamList();
                                    setupTeams(listTeamsResponse);
                                } catch (Exception exception) {
                                    LogHelper.e(TAG, "Teams failed to load");
                                }
                            }
                        }

                        @Override
                        public void onNext(TeamsResponse response) {
                            // The response is cached before setupTeams changes team flags and
                            // sorts the array that backs the list.
                            String teamsJson = GsonFactory.getInstance().toJson(response, TeamsResponse.class);
                            teamResourceHelper.saveTeamsCacheValue(teamsJson);
                            setupTeams(response);
                        }
                    });
        }
    }

    /**
     * Arrays.asList wraps the response's array, so sorting reorders that array as well. Flags are
     * set only when stored ids exist; with none stored, each team keeps the flag it arrived with.
     * A null response leaves an empty list.
     */
    private void setupTeams(TeamsResponse response) {
        if (response != null) {
            teams = Arrays.asList(response.getTeams());
            loadFavorites();
            if (favorites.size() > 0) {
                for (Team team : teams) {
                    team.setIsFavorite(isFavorite(team));
                }
            }
            loadFollows();
            if (follows.size() > 0) {
                for (Team team : teams) {
                    team.setIsFollowed(isFollowed(team));
                }
            }
            Collections.sort(teams, teamAlphabeticalComparator);
        } else {
            teams = new ArrayList<>();
        }
    }

    /**
     * The request runs each time the observable is subscribed, with field and expand parameters
     * taken from the override strings. Failures are logged and passed to onError, which starts the
     * fallback in getTeamsResponse.
     */
    private Observable<TeamsResponse> getTeamsAsync() {
        return Observable.create(new Observable.OnSubscribe<TeamsResponse>() {
            @Override
            public void call(Subscriber<? super TeamsResponse> subscriber) {
                try {
                    TeamsResponse teamsResponse = contentApi.getTeams(ostrings.getString(R.string.club_list_manager_fields), ostrings.getString(R.string.club_list_manager_expands));
                    subscriber.onNext(teamsResponse);
                    subscriber.onCompleted();
                } catch (Exception exception) {
                    LogHelper.e(TAG, "Teams failed to load");
                    subscriber.onError(exception);
                }
            }
        });
    }

    /**
     * Loads the cached team data
     *
     * @return - boolean if was able to load cached data
     */
    private boolean loadCachedTeamData() {
        // With no cached JSON, Gson returns null, so setupTeams resets teams to an empty list and
        // false is returned.
        String teamsJson = teamResourceHelper.getTeamsCacheValue();
        TeamsResponse response = GsonFactory.getInstance().fromJson(teamsJson, TeamsResponse.class);
        setupTeams(response);
        return response != null;
    }

}

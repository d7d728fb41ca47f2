/*
 * Keeps the app's team list and the user's ranked favorite and followed teams, storing each
 * ranking in default shared preferences as comma-separated team ids. The constructor loads teams
 * synchronously, from a cached JSON string or from the content API with the calling thread blocked
 * until the request ends. setupTeams then appends any extra teams from the app config, reloads
 * both rankings, sets each team's flags and sorts the list. The favorites and follows maps hold
 * id-to-rank entries that the comparators read. Every add, remove, clear or swap re-sorts teams,
 * saves the changed ranking and may broadcast an update to the news widget.
 */
package com.obdezo.gc1112.free.club.data;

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
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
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

public class ClubListManager {

    private static final String TAG = ClubListManager.class.getSimpleName();

    private static final String EMPTY_FAVORITETEAMS = "";

    /**
     * Holds favorite ids in rank order with a trailing comma, e.g. "10,3," means team 10 ranks
     * first and team 3 second.
     */
    public static final String FAVORITE_TEAM_PREF_KEY = "NHL_Favorite_Teams";
    public static final String FOLLOWED_TEAM_PREF_KEY = "NHL_Followed_Teams";
    /**
     * Null until setupTeams first runs. Once sorted, the league entry comes first, then favorites
     * by rank, then followed teams by rank, then the rest.
     */
    private List<Team> teams;
    /**
     * Maps team id to 0-based rank. SparseArray keeps its keys sorted by id, so index order is id
     * order, not rank order.
     */
    private SparseArray<Integer> favorites = new SparseArray<>();
    private SparseArray<Integer> follows = new SparseArray<>();
    private Context context;
    private boolean sendsBroadcasts;
    /**
     * Orders the league entry first, then favorites by rank, then followed teams by rank, then the
     * rest by division id and name. A team flagged favorite or followed must have an entry in the
     * matching map, because the null from get would be dereferenced by compareTo.
     */
    private final Comparator<Team> teamComparator = new Comparator<Team>() {
        @Override
        public int compare(Team lhs, Team rhs) {
            // This is a reference comparison with the constant, so it matches only entries whose
            // id is that same instance, as set by buildLeagueTeam.
            if (lhs.getId() == Team.NHL_CLUB_ID) {
                return -1;
            }
            if (rhs.getId() == Team.NHL_CLUB_ID) {
                return 1;
            }
            if (lhs.getIsFavorite()) {
                if (rhs.getIsFavorite()) {
                    return favorites.get(lhs.getId().getValue()).compareTo(favorites.get(rhs.getId().getValue()));
                } else {
                    return -1;
                }
            } else if (rhs.getIsFavorite()) {
                return 1;
            } else {
                if (lhs.getIsFollowed()) {
                    if (rhs.getIsFollowed()) {
                        return follows.get(lhs.getId().getValue()).compareTo(follows.get(rhs.getId().getValue()));
                    } else {
                        return -1;
                    }
                } else if (rhs.getIsFollowed()) {
                    return 1;
                }

                // The boxed comparison is negated, so a higher division id sorts first: division
                // 18 comes before division 15, and name breaks ties.
                int divCompare = ((Integer) lhs.getDivision().getId()).compareTo(rhs.getDivision().getId()) * -1;
                if (divCompare != 0) {
                    return divCompare;
                } else {
                    return lhs.getName().compareTo(rhs.getName());
                }
            }
        }
    };
    /**
     * Uses the same tiers as teamComparator, but orders the remaining teams by name alone. Every
     * sort in this class uses this comparator.
     */
    private final Comparator<Team> teamAlphabeticalComparator = new Comparator<Team>() {
        @Override
        public int compare(Team lhs, Team rhs) {
            if (lhs.getId() == Team.NHL_CLUB_ID) {
                return -1;
            }
            if (rhs.getId() == Team.NHL_CLUB_ID) {
                return 1;
            }
            if (lhs.getIsFavorite()) {
                if (rhs.getIsFavorite()) {
                    return favorites.get(lhs.getId().getValue()).compareTo(favorites.get(rhs.getId().getValue()));
                } else {
                    return -1;
                }
            } else if (rhs.getIsFavorite()) {
                return 1;
            } else {
                if (lhs.getIsFollowed()) {
                    if (rhs.getIsFollowed()) {
                        return follows.get(lhs.getId().getValue()).compareTo(follows.get(rhs.getId().getValue()));
                    } else {
                        return -1;
                    }
                } else if (rhs.getIsFollowed()) {
                    return 1;
                } else {
                    return lhs.getName().compareTo(rhs.getName());
                }
            }
        }
    };

    private Resources resources;
    private IContentApi contentApi;

    private PushNotificationSettings pushNotificationSettings;
    private TeamResourceHelper teamResourceHelper;
    private OverrideStrings ostrings;
    private ConfigManager configManager;

    public ClubListManager(@NonNull IContentApi contentApiInject,
                           @NonNull Resources resourceProvider,
                           @NonNull Context contextProvider,
                           boolean sendsBroadcasts,
                           @NonNull PushNotificationSettings pushNotificationSettings,
                           @NonNull TeamResourceHelper teamResourceHelper,
                           @NonNull OverrideStrings ostrings,
                           @NonNull ConfigManager configManager) {
        this.sendsBroadcasts = sendsBroadcasts;

        resources = resourceProvider;
        context = contextProvider;
        this.pushNotificationSettings = pushNotificationSettings;
        this.teamResourceHelper = teamResourceHelper;
        this.contentApi = contentApiInject;
        this.ostrings = ostrings;
        this.configManager = configManager;
        // Runs the load before the constructor returns. A network fetch blocks the constructing
        // thread until it succeeds or falls back.
        getTeamsResponse();
    }

    public boolean isFavorite(Team team) {
        return isFavorite(team.getId().getValue());
    }

    public boolean isFavorite(int team) {
        // indexOfKey returns a negative value for an absent key, so a result of 0 or more means
        // the id is present.
        return favorites.indexOfKey(team) > -1;
    }

    public boolean isFollowed(Team team) {
        return isFollowed(team.getId().getValue());
    }

    public boolean isFollowed(int team) {
        return follows.indexOfKey(team) > -1;
    }

    public int getFavoriteCount() {
        return favorites.size();
    }

    public int getFollowedCount() {
        return follows.size();
    }

    /**
     * Exchanges the ranks of two teams that are both favorites or both followed, going by the
     * passed objects' flags. The favorite tier wins if both tiers apply. It returns false and
     * changes nothing otherwise.
     */
    public boolean swapTeam(Team teamA, Team teamB) {
        boolean retVal = false;
        if (teamA.getIsFavorite() && teamB.getIsFavorite()) {
            int aIdx = favorites.indexOfKey(teamA.getId().getValue());
            int bIdx = favorites.indexOfKey(teamB.getId().getValue());
            SparseArray<Integer> newFavorites = new SparseArray<Integer>();
            for (int i = 0; i < favorites.size(); i++) {
                if (aIdx == i) {
                    // At teamA's index, teamB's key receives teamA's rank. Example: {3:0, 10:1}
                    // swapped gives 10→0 and 3→1. append falls back to put when a key is out of
                    // order, so the new array still ends up sorted by id.
                    newFavorites.append(favorites.keyAt(bIdx), favorites.valueAt(aIdx));
                } else if (bIdx == i) {
                    newFavorites.append(favorites.keyAt(aIdx), favorites.valueAt(bIdx));
                } else {
                    newFavorites.append(favorites.keyAt(i), favorites.valueAt(i));
                }
            }
            favorites = newFavorites;
            Collections.sort(teams, teamAlphabeticalComparator);
            saveFavorites();
            retVal = true;
        }
        else if(teamA.getIsFollowed() && teamB.getIsFollowed()) {
            int aIdx = follows.indexOfKey(teamA.getId().getValue());
            int bIdx = follows.indexOfKey(teamB.getId().getValue());
            SparseArray<Integer> newFollows = new SparseArray<Integer>();
            for (int i = 0; i < follows.size(); i++) {
                if (aIdx == i) {
                    newFollows.append(follows.keyAt(bIdx), follows.valueAt(aIdx));
                } else if (bIdx == i) {
                    newFollows.append(follows.keyAt(aIdx), follows.valueAt(bIdx));
                } else {
                    newFollows.append(follows.keyAt(i), follows.valueAt(i));
                }
            }
            follows = newFollows;
            Collections.sort(teams, teamAlphabeticalComparator);
            saveFollows();
            retVal = true;
        }
        return retVal;
    }

    @NonNull
    public List<Team> getTopPreferredTeams(int numTeams) {
        List<Team> favAndFolTeams = new ArrayList<>();
        favAndFolTeams.addAll(getTopFavoriteTeams(favorites.size()));
        favAndFolTeams.addAll(getTopFollowedTeams(follows.size()));

        return favAndFolTeams.subList(0, Math.min(favAndFolTeams.size(), numTeams));
    }

    @NonNull
    public List<Team> getTopFavoriteTeams(int numTeams) {
        List<Team> favoriteTeams = new ArrayList<>();
        // Because favorites sort ahead by rank, the scan yields them in rank order. A numTeams of
        // 0 returns an empty list, and a negative value never matches the size, so every favorite
        // is collected.
        for (int i = 0; i < teams.size() && favoriteTeams.size() != numTeams; i++) {
            Team team = teams.get(i);
            if (team.getIsFavorite()) {
                favoriteTeams.add(team);
            }
        }
        return favoriteTeams;
    }

    @NonNull
    public List<Team> getTopFollowedTeams(int numTeams) {
        List<Team> followedTeams = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            Team team = teams.get(i);
            if(followedTeams.size() == numTeams) {
                break;
            }
            if (team.getIsFollowed()) {
                followedTeams.add(team);
            }
        }
        return followedTeams;
    }

    @Nullable
    public Team getTeamWithId(int id) {
        // The league entry is not stored in teams; each call builds a new object, so changes made
        // to it are not kept.
        if(id == Team.NHL_CLUB_ID.getValue()) {
            return buildLeagueTeam(null);
        }
        // Linear search by numeric id value. Returns null if the id is unknown or teams is not yet
        // loaded.
        if (teams != null) {
            for (Team team : teams) {
                if (id == team.getId().getValue()) {
                    return team;
                }
            }
        }
        return null;
    }

    /**
     * Matches the abbreviation exactly and case-sensitively, returning the first hit or null.
     */
    public Team getTeamWithCode(String teamCode) {
        if (TextUtils.isEmpty(teamCode) || teams == null) {
            return null;
        }
        for (Team team : teams) {
            if (team.getAbbreviation().equals(teamCode)) {
                return team;
            }
        }

        return null;
    }

    public List<Team> getTeams() {
        // Returns the internal list itself, so callers see later re-sorts and flag changes.
        return teams;
    }

    public void addFavorite(Team team) {
        if (team != null) {
            // The new favorite's rank is the current count, so with two favorites ranked 0 and 1
            // the third gets 2; removal shifts later ranks down, so the count is never in use.
            favorites.append(team.getId().getValue(), favorites.size());
            if (teams != null) {
                // Resolves the team by id so the flag is set on the instance held in teams rather
                // than on the caller's object, before sorting.
                team = getTeamWithId(team.getId().getValue());
                if (team != null) {
                    team.setIsFavorite(true);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            // Saves even when teams is not loaded, so the preference still records the new rank.
            saveFavorites();
        }
    }

    public void removeFavorite(Team team) {
        if (team != null) {
            Integer removedRank = favorites.get(team.getId().getValue());
            favorites.remove(team.getId().getValue());
            // Shifts the ranks above the removed one down to keep them contiguous from 0, which
            // saveFavorites needs because it searches rank values 0, 1, 2 and so on. Example:
            // {3:0, 10:1, 7:2} with 10 removed gives 7→1.
            if (removedRank != null) {
                for (int i = 0; i < favorites.size(); i++) {
                    if (favorites.valueAt(i) > removedRank) {
                        favorites.setValueAt(i, favorites.valueAt(i) - 1);
                    }
                }
            }
            if (teams != null) {
                team = getTeamWithId(team.getId().getValue());
                if (team != null) {
                    team.setIsFavorite(false);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            saveFavorites();
        }
    }

    public void clearFavorites() {
        favorites.clear();
        if (teams != null) {
            for (Team t : teams) {
                t.setIsFavorite(false);
            }
            Collections.sort(teams, teamAlphabeticalComparator);
        }
        // With the map empty, saveFavorites writes an empty list.
        saveFavorites();
    }

    public void addFollowed(Team team) {
        if (team != null) {
            // Like favorites, the new followed team gets the current count as its rank.
            follows.append(team.getId().getValue(), follows.size());
            if (teams != null) {
                team = getTeamWithId(team.getId().getValue());
                if (team != null) {
                    team.setIsFollowed(true);
                    Collections.sort(teams, teamAlphabeticalComparator);
                }
            }
            saveFollows();
        }
    }

    public void removeFollowed(Team team) {
        if (team != null) {
            // The remaining ranks are left unchanged. saveFollows orders entries by comparing rank
            // values, so a gap does not change what is written.
            follows.remove(team.getId().getValue());
            if (teams != null) {
                // Finds the team by its equals method. If the team is not in the list, indexOf
                // returns -1 and get throws.
                teams.get(teams.indexOf(team)).setIsFollowed(false);
                Collections.sort(teams, teamAlphabeticalComparator);
            }
            saveFollows();
        }
    }

    public List<Team> getListWithLeague() {
        return getListWithLeague(null);
    }

    /**
     * Returns a sorted copy of teams with a league entry added, which lands at index 0 through the
     * identity check. The field itself is not changed.
     */
    public List<Team> getListWithLeague(@Nullable String teamName) {
        List<Team> updated = new ArrayList<Team>(teams);
        updated.add(buildLeagueTeam(teamName));
        Collections.sort(updated, teamAlphabeticalComparator);
        return updated;
    }

    public Team buildLeagueTeam(@Nullable String teamName) {
        Team leagueTeam = new Team();
        // Only the team-name field takes the supplied name. Name and abbreviation always come from
        // the league resource string, and a null or empty teamName falls back to that string too.
        String displayName = TextUtils.isEmpty(teamName) ? resources.getString(R.string.league_team_name) : teamName;
        leagueTeam.setName(resources.getString(R.string.league_team_name));
        leagueTeam.setTeamName(displayName);
        leagueTeam.setId(Team.NHL_CLUB_ID);
        leagueTeam.setAbbreviation(resources.getString(R.string.league_team_name));
        return leagueTeam;
    }

    @WorkerThread
    public Map<String, Boolean> getClubPushNotifications(TeamId teamId) {
        Map<String, Boolean> notification = null;

        for (ClubPushNotification clubPush : pushNotificationSettings.getClubSectionPushNotification().getClubPushNotifications()) {
            if (clubPush.getTeamId() == teamId) {
                notification = getClubNotification(clubPush, pushNotificationSettings);
                break;
            }
        }

        return notification;
    }

    public boolean hasFavorites() {
        return favorites != null && favorites.size() > 0;
    }

    public boolean hasFollowed() {
        return follows != null && follows.size() > 0;
    }

    public void refresh() {
        // Repeats the blocking fetch. On success it overwrites the cache and rebuilds teams, and
        // the rankings are re-read from preferences.
        fetchTeams();
    }

    /**
     * Maps each notification's preference key to the value that the settings currently hold for
     * that key.
     */
    private Map<String, Boolean> getClubNotification(ClubPushNotification clubPush, PushNotificationSettings pushNotificationSettings) {
        Map<String, Boolean> notifications = new HashMap<>();

        for(PushNotification pushNotification : clubPush.getPushNotifications()) {
            String key = pushNotification.getPreferenceKey();
            notifications.put(key, pushNotificationSettings.getPushNotificationByKey(key));
        }

        return notifications;
    }

    private void loadFavorites() {
        String favString = PreferenceManager.getDefaultSharedPreferences(context).getString(FAVORITE_TEAM_PREF_KEY, EMPTY_FAVORITETEAMS);
        favorites = new SparseArray<Integer>();
        if (!TextUtils.isEmpty(favString)) {
            String[] favStrings = favString.split(",");
            for (int i = 0; i < favStrings.length; i++) {
                // Position in the stored string becomes the rank, so "10,3," gives 10→0 and 3→1.
                // split drops the trailing empty piece. A non-numeric piece makes Integer.valueOf
                // throw NumberFormatException.
                favorites.append(Integer.valueOf(favStrings[i]), i);
            }
        }
    }

    private boolean saveFavorites() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        StringBuilder sb = new StringBuilder();
        int favCount = 0;
        // Writes favorites ordered by their stored position
        for (int i = 0; favCount < favorites.size() && i < 100; i++) {
            int idx = favorites.indexOfValue(i);
            if (idx >= 0) {
                sb.append(favorites.keyAt(idx)).append(",");
                favCount++;
            }
        }

        // commit writes synchronously and reports success. The widget broadcast is sent only when
        // the write succeeded and broadcasts are enabled.
        boolean saved = prefs.edit().putString(FAVORITE_TEAM_PREF_KEY, sb.toString()).commit();
        if (saved && sendsBroadcasts) {
            NewsWidgetProvider.sendTeamUpdateBroadcast(context);
        }
        return saved;
    }

    private void loadFollows() {
        String followString = PreferenceManager.getDefaultSharedPreferences(context).getString(FOLLOWED_TEAM_PREF_KEY, EMPTY_FAVORITETEAMS);
        this.follows = new SparseArray<>();
        if (!TextUtils.isEmpty(followString)) {
            // The local array shadows the field, which is why the field is reached through this.
            String[] follows = followString.split(",");
            for (int i = 0; i < follows.length; i++) {
                this.follows.append(Integer.valueOf(follows[i]), i);
            }
        }
    }

    private boolean saveFollows() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        StringBuilder sb = new StringBuilder();
        // Follows are written ordered by their stored rank values, so the order survives reload.
        List<Integer> order = new ArrayList<>();
        for (int i=0; i<follows.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return follows.valueAt(a).compareTo(follows.valueAt(b));
            }
        });
        for (int idx : order) {
            sb.append(follows.keyAt(idx)).append(",");
        }

        boolean saved = prefs.edit().putString(FOLLOWED_TEAM_PREF_KEY, sb.toString()).commit();
        if (saved && sendsBroadcasts) {
            NewsWidgetProvider.sendTeamUpdateBroadcast(context);
        }
        return saved;
    }

    /**
     * Follows the sorted list order, so abbreviations come out in rank order. teams must already
     * be loaded.
     */
    public List<String> getFavoriteTeamAbbreviations() {
        List<String> favoriteTeamAbbreviations = new ArrayList<>();

        for (Team team : teams) {
            if (team.getIsFavorite()) {
                favoriteTeamAbbreviations.add(team.getAbbreviation());
            }
        }
        return favoriteTeamAbbreviations;
    }

    public List<String> getFollowedTeamAbbreviations() {
        List<String> followedTeamAbreviations = new ArrayList<>();

        for (Team team : teams) {
            if (team.getIsFollowed()) {
                followedTeamAbreviations.add(team.getAbbreviation());
            }
        }

        return followedTeamAbreviations;
    }

    public int getHigherRankedTeam(Team first, Team second) {
        // Re-resolves both teams by id so the comparison uses the flags held in teams. A negative
        // result means the first team sorts ahead of the second.
        first = getTeamWithId(first.getId().getValue());
        second = getTeamWithId(second.getId().getValue());
        return teamAlphabeticalComparator.compare(first, second);
    }

    @Nullable
    public Team getFollowedTeamAtPos(int pos) {
        // A position of 0 or less, or one past the end, falls back to the first team. Example:
        // with 3 followed teams, pos 5 returns index 0. Returns null when there are none.
        List<Team> followedTeams = getTopFollowedTeams(getFollowedCount());
        return (followedTeams.isEmpty()) ? null :
                (pos > 0 && pos < followedTeams.size()) ? followedTeams.get(pos) : followedTeams.get(0);
    }

    @Nullable
    public Team getFavoriteTeamAtPos(int pos) {
        // This local shadows the favorites field. Out-of-range positions fall back to index 0 in
        // the same way as for followed teams.
        List<Team> favorites = getTopFavoriteTeams(getFavoriteCount());
        return (favorites.isEmpty()) ? null :
                (pos > 0 && pos < favorites.size()) ? favorites.get(pos) : favorites.get(0);
    }

    public int findTeamPosition(Team team){
        int index = -1;
        for (int i = 0; i < teams.size(); i++) {
            Team pollTeam = teams.get(i);
            // Matches by numeric id value rather than by reference. Returns -1 when the team is
            // absent.
            if (pollTeam.getId().getValue() == team.getId().getValue()) {
                index = i;
                break;
            }
        }
        return index;
    }

    public int compareTeams(Team team, Team otherTeam) {
        // Unlike getHigherRankedTeam, this compares the objects exactly as passed, using their own
        // flags.
        return teamAlphabeticalComparator.compare(team, otherTeam);
    }

    private void getTeamsResponse() {
        // When no refresh is due, only the cache is read, and the return value of
        // loadCachedTeamData is not consulted here.
        if (!teamResourceHelper.getTeamsCacheRefresh()) {
            loadCachedTeamData();
        } else {
            fetchTeams();
        }
    }

    private void fetchTeams() {
        Subscriber<TeamsResponse> teamsResponseSubscriber = new Subscriber<TeamsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The fallback order is the cache first, then a direct getTeamList call on this
                // callback's thread. If both fail, the failure is only logged and teams is left
                // empty by loadCachedTeamData.
                if (!loadCachedTeamData()) {
                    try {
                        setupTeams(contentApi.getTeamList());
                    } catch (Exception e1){
                        LogHelper.e(TAG, "Teams failed to load");
                    }
                }
            }

            @Override
            public void onNext(TeamsResponse teamsResponse) {
                // The fresh response is serialized back to JSON and cached before teams are
                // rebuilt, so a later cache-only start sees this data.
                String cachedTeamsString = GsonFactory.getInstance().toJson(teamsResponse, TeamsResponse.class);
                teamResourceHelper.saveTeamsCacheValue(cachedTeamsString);
                setupTeams(teamsResponse);
            }
        };

        // The request runs on an io thread and the callbacks run on a computation thread.
        // toBlocking waits on the calling thread for completion or an error, so teams is set
        // before fetchTeams returns.
        getTeamsAsync().subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).toBlocking().subscribe(teamsResponseSubscriber);
    }

    private void setupTeams(final TeamsResponse teamsResponse) {
        if (teamsResponse != null) {
            teams = new ArrayList<>();
            // A new list is built each time, so a fresh response replaces any earlier teams and
            // flags.
            teams.addAll(Arrays.asList(teamsResponse.getTeams()));

            AppConfig appConfig = configManager.getAppConfig();
            if(appConfig != null){
                List<Team> extraTeams = appConfig.getExtraTeams();
                if(extraTeams != null && extraTeams.size() > 0){
                    teams.addAll(extraTeams);
                }
            }

            // The rankings must be loaded before the sort below, because the comparator reads both
            // maps. When a map is empty, the flags stay as they arrived on the deserialized
            // objects.
            loadFavorites();
            if (favorites.size() > 0) {
                for (Team team : teams) {
                    team.setIsFavorite(isFavorite(team));
                }
            }
            loadFollows();
            if(follows.size() > 0 ) {
                for (Team team : teams) {
                    team.setIsFollowed(isFollowed(team));
                }
            }
            Collections.sort(teams, teamAlphabeticalComparator);
        } else {
            teams = new ArrayList<>();
        }
    }

    private Observable<TeamsResponse> getTeamsAsync() {
        return Observable.create(new Observable.OnSubscribe<TeamsResponse>() {
            @Override
            public void call(Subscriber<? super TeamsResponse> subscriber) {
                try {
                    // Each subscription makes one synchronous API call, with field and expand
                    // arguments taken from the override strings. An exception is logged and then
                    // passed to onError.
                    subscriber.onNext(contentApi.getTeams(
                            ostrings.getString(R.string.club_list_manager_fields),
                            ostrings.getString(R.string.club_list_manager_expands)));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    LogHelper.e(TAG, "Teams failed to load");
                    subscriber.onError(e);
                }
            }
        });
    }

    private boolean loadCachedTeamData(){
        String cachedTeamsString = teamResourceHelper.getTeamsCacheValue();
        // If deserialization yields null, setupTeams still installs an empty list. The return
        // value only tells the caller whether a response was found.
        TeamsResponse teamsResponse = GsonFactory.getInstance().fromJson(cachedTeamsString, TeamsResponse.class);
        setupTeams(teamsResponse);

        return teamsResponse != null;
    }
}

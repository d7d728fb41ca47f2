/*
 * Keeps one shared, sorted list of teams and the user's ranked favorite and followed teams, and
 * saves those ranks to shared preferences. refresh loads the team list from a cached JSON copy or
 * from the API, merges in extra teams from the club page config, reapplies the saved ranks and
 * sorts it. getTeams starts that load on first use and blocks while it runs. Every change to
 * favorites or follows updates the flags on the teams, sorts the list again and saves the ranks.
 * All ordering goes through one comparator: the league team first, then favorites by rank, then
 * followed teams by rank, then the rest by name.
 */
package com.obdezo.core.model.club;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;
import com.obdezo.core.R;
import com.obdezo.core.model.AbstractIntId;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ClubPageConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.TeamsResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.ApiClient;
import unnamed.TeamColorProvider;
import unnamed.KeysInteractor;
import unnamed.AccessPolicy;
import unnamed.Logger;
import io.reactivex.Single;
import io.reactivex.Completable;

@Singleton
public class ClubListManager {

    /**
     * Preference keys for the saved favorite and followed id strings; loadFavorites and
     * loadFollows read the strings back from these keys.
     */
    static final String FAVORITE_TEAM_PREF_KEY = "NHL_Favorite_Teams";
    static final String FOLLOWED_TEAM_PREF_KEY = "NHL_Followed_Teams";
    private static final String EMPTY_FAVORITETEAMS = "";

    private final ApiClient contentApi;
    private final Context context;
    private final Resources resources;
    private final TeamColorProvider teamResourceHelper;
    private final StringProvider ostrings;
    private final ConfigManager configManager;
    private final User user;
    private final AccessPolicy prefHelper;
    private final KeysInteractor keysInteractor;
    /**
     * Maps team id to rank, where rank 0 comes first. Ranks come from insertion order and must
     * stay distinct, because saveFavorites inverts this map and two equal ranks would collapse
     * into one entry.
     */
    private SparseIntArray favorites = new SparseIntArray();
    private SparseIntArray follows = new SparseIntArray();
    /**
     * Null until a refresh finishes. Callers get this list itself, so sorting it reorders the
     * shared state.
     */
    List<Team> teams;
    private final SharedPreferences sharedPreferences;

    @Inject
    public ClubListManager(ApiClient contentApi,
                           Resources resources,
                           Context context,
                           TeamColorProvider teamResourceHelper,
                           StringProvider ostrings,
                           ConfigManager configManager,
                           User user,
                           @Named("default") SharedPreferences sharedPreferences,
                           AccessPolicy prefHelper,
                           KeysInteractor keysInteractor) {
        this.resources = resources;
        this.context = context;
        this.teamResourceHelper = teamResourceHelper;
        this.contentApi = contentApi;
        this.ostrings = ostrings;
        this.configManager = configManager;
        this.user = user;
        this.sharedPreferences = sharedPreferences;
        this.prefHelper = prefHelper;
        this.keysInteractor = keysInteractor;

        // Listen for language changes and refresh the team list when the language differs.
        registerBroadcastReceiver();
    }

    /**
     * Duplicate ids are ignored. The new id takes the next rank: with {10:0, 4:1}, adding team 7
     * stores 7:2.
     */
    public void addFavorite(Team team) {
        if (team == null) return;

        AbstractIntId teamId = team.getId();
        if (teamId == null) return;

        final int teamIdVal = teamId.getValue();
        if (favorites.indexOfKey(teamIdVal) > -1) return;

        favorites.append(teamIdVal, favorites.size());
        Team indexedTeam = getTeamWithId(teamIdVal);

        if (indexedTeam != null) {
            indexedTeam.setIsFavorite(Boolean.TRUE);
            // Sorting again moves the new favorite into the favorites block at its rank, which the
            // top-favorites scans rely on.
            Collections.sort(getTeams(), teamAlphabeticalComparator);
        }
        saveFavorites();
        // A user still on the default landing mode is moved to the favorite-club mode by their
        // first favorite.
        if (user.getLandingMode() == LandingMode.DEFAULT) {
            user.setLandingMode(LandingMode.FAVORITE_CLUB, true);
        }
    }

    public void addFollowed(Team team) {
        if (team == null) return;

        // The id gets the next free rank, the same way addFavorite ranks its ids.
        follows.append(team.getId().getValue(), follows.size());
        Team indexedTeam = getTeamWithId(team.getId().getValue());

        if (indexedTeam != null) {
            indexedTeam.setIsFollowed(true);
            Collections.sort(getTeams(), teamAlphabeticalComparator);
        }
        saveFollows();
    }

    /**
     * Builds a new league team object on each call, so flags set on one instance do not carry over
     * to the next. Only the team name uses leagueName. The name and abbreviation always come from
     * the league resource string.
     */
    public Team buildLeagueTeam(String leagueName) {
        Team leagueTeam = new Team();

        String localName = leagueName;
        if (TextUtils.isEmpty(leagueName)) {
            localName = resources.getString(R.string.league_team_name);
        }

        leagueTeam.setName(resources.getString(R.string.league_team_name));
        leagueTeam.setTeamName(localName);
        leagueTeam.setId(Team.NHL_CLUB_ID);
        leagueTeam.setAbbreviation(resources.getString(R.string.league_team_name));

        return leagueTeam;
    }

    /**
     * Clears every rank and flag, then saves an empty string under the favorites key.
     */
    public void clearFavorites() {
        favorites.clear();

        List<Team> teams = getTeams();
        for (Team team : teams) team.setIsFavorite(Boolean.FALSE);
        Collections.sort(teams, teamAlphabeticalComparator);
        saveFavorites();
    }

    public void clearFollows() {
        follows.clear();

        List<Team> teams = getTeams();
        for (Team team : teams) team.setIsFollowed(false);
        Collections.sort(teams, teamAlphabeticalComparator);
        saveFollows();
    }


    /**
     * A negative result means teamLeft sorts before teamRight.
     */
    public int compareTeams(Team teamLeft, Team teamRight) {
        return teamAlphabeticalComparator.compare(teamLeft, teamRight);
    }

    /**
     * Matches on the id's int value and returns an index into the sorted shared list.
     */
    public int findTeamPosition(Team team) {
        List<Team> teams = getTeams();
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getId().getValue() == team.getId().getValue()) return i;
        }
        return -1; // Team not found.
    }

    public int getFavoriteCount() {
        return favorites.size();
    }

    public List<String> getFavoriteTeamAbbreviations() {
        List<String> favTeamAbbrs = new ArrayList<>();
        List<Team> teams = getTeams();
        for (Team team : teams) {
            if (team.getIsFavorite()) favTeamAbbrs.add(team.getAbbreviation());
        }
        return favTeamAbbrs;
    }

    /**
     * A position of zero or less, or one past the last favorite, gives the first favorite. With
     * three favorites, pos 5 gives index 0. Returns null when there are no favorites.
     */
    public Team getFavoriteTeamAtPos(int pos) {
        final List<Team> topFavoriteTeams = getTopFavoriteTeams(getFavoriteCount());

        if (topFavoriteTeams.isEmpty()) return null;

        if (pos > 0 && pos < topFavoriteTeams.size()) {
            return topFavoriteTeams.get(pos);
        } else {
            return topFavoriteTeams.get(0);
        }
    }

    public int getFollowedCount() {
        return follows.size();
    }

    public List<String> getFollowedTeamAbbreviations() {
        List<String> followedTeamAbbrs = new ArrayList<>();
        List<Team> teams = getTeams();
        for (Team team : teams) {
            if (team.getIsFollowed()) followedTeamAbbrs.add(team.getAbbreviation());
        }
        return followedTeamAbbrs;
    }

    /**
     * Same fallback as getFavoriteTeamAtPos: an out-of-range pos gives the first followed team.
     */
    public Team getFollowedTeamAtPos(int pos) {
        final List<Team> topFollowedTeams = getTopFollowedTeams(getFollowedCount());

        if (topFollowedTeams.isEmpty()) return null;

        if (pos > 0 && pos < topFollowedTeams.size()) {
            return topFollowedTeams.get(pos);
        } else {
            return topFollowedTeams.get(0);
        }
    }

    /**
     * Looks both teams up again by id so the comparator sees the flags on the managed list, not on
     * copies the caller may hold.
     */
    public int getHigherRankedTeam(Team leftTeam, Team rightTeam) {
        Team updLeftTeam = getTeamWithId(leftTeam.getId().getValue());
        Team updRightTeam = getTeamWithId(rightTeam.getId().getValue());
        return teamAlphabeticalComparator.compare(updLeftTeam, updRightTeam);
    }

    public List<Team> getListWithLeague() {
        return getListWithLeague(null);
    }

    /**
     * Sorting a copy that holds the league team puts the league team at index 0 and leaves the
     * shared list unchanged.
     */
    public List<Team> getListWithLeague(String leagueName) {
        List<Team> listWithLeague = new ArrayList<>(getTeams());
        listWithLeague.add(buildLeagueTeam(leagueName));

        if (listWithLeague.size() > 1) {
            Collections.sort(listWithLeague, teamAlphabeticalComparator);
        }

        return listWithLeague;
    }

    /**
     * A value such as "AAA/BBB" gives a combined name for the two teams. An unknown or missing code
     * reads as TBD.
     */
    public String getTBDTeamName(String teamAbbrs) {
        if (TextUtils.isEmpty(teamAbbrs)) {
            return ostrings.getString(R.string.playoffs_team_tbd);
        } else if (teamAbbrs.contains("/")) {
            // A limit of -1 keeps empty parts, so "AAA/" gives a second code of "", which finds no
            // team and reads as TBD. Only the first two parts are used.
            String[] codes = teamAbbrs.split("/", -1);
            Team team1 = getTeamWithCode(codes[0]);
            Team team2 = getTeamWithCode(codes[1]);
            return getTBDTeamNames(team1, team2);
        } else {
            return getTeamNameOrTBD(getTeamWithCode(teamAbbrs));
        }
    }

    private String getTBDTeamNames(Team team1, Team team2) {
        return ostrings.getStringWithFormat(R.string.playoffs_tbd_team_name_format, getTeamNameOrTBD(team1), getTeamNameOrTBD(team2));
    }

    private String getTeamNameOrTBD(Team team) {
        return team != null ? team.getTeamName() : ostrings.getString(R.string.playoffs_team_tbd);
    }

    /**
     * The fallback passed to onErrorReturnItem is built when this method is called, not when an
     * error happens, so getTeams runs on the caller's thread at that point.
     */
    public Single<Team> getTeamSingle(Integer teamId) {
        return Single.fromCallable(() -> {
            Team team = null;

            if (teamId != null) {
                team = getTeamWithId(teamId);
                // getTeamWithId answers the league team for an id it does not hold.
                if (team == null || team.getId().getValue() != teamId) {
                    // A team that is not in the local list is fetched from the API for the
                    // configured season.
                    team = contentApi.fetchTeam(new TeamId(teamId), configManager.getAppConfig().getSeason());
                }
            }

            if (team == null) {
                team = getTeamWithId(Team.NHL_CLUB_ID.getValue());
            }

            return team;
        }).onErrorReturnItem(
                getTeamWithId(Team.NHL_CLUB_ID.getValue())
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Compares team names without regard to case; returns null for an empty name or no match.
     */
    public Team getTeamWByName(String teamName) {
        if (!(TextUtils.isEmpty(teamName))) {
            List<Team> teams = getTeams();
            for (Team curTeam : teams) {
                if (curTeam.getTeamName().equalsIgnoreCase(teamName)) return curTeam;
            }
        }
        return null;
    }

    /**
     * Compares abbreviations with regard to case.
     */
    public Team getTeamWithCode(String abbr) {
        if (!TextUtils.isEmpty(abbr)) {
            List<Team> teams = getTeams();
            for (Team curTeam : teams) {
                if (curTeam.getAbbreviation().equals(abbr)) return curTeam;
            }
        }
        return null;
    }

    /**
     * Never returns null: the league id, or any id not in the list, gives a newly built league
     * team.
     */
    public Team getTeamWithId(int teamId) {
        Team team = null;

        if (teamId != Team.NHL_CLUB_ID.getValue()) {
            List<Team> teams = getTeams();
            for (Team curTeam : teams) {
                if (teamId == curTeam.getId().getValue()) {
                    team = curTeam;
                    break;
                }
            }
        } else {
            team = buildLeagueTeam(null);
        }

        if(team == null) {
            team = buildLeagueTeam(null);
        }

        return team;
    }

    /**
     * Loads the list on first use and blocks for up to ten seconds. A timeout or error leaves
     * teams null, so an empty list is returned and the next call tries again.
     */
    public List<Team> getTeams() {
        if (teams == null) {
            try {
                refresh().blockingAwait(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                Logger.logError(e, "Error retrieving Team List");
            }
        }

        return teams == null ? new ArrayList<>() : teams;
    }

    public Single<List<Team>> getTeamsObservable() {
        return Single.fromCallable(this::getTeams)
                .subscribeOn(Schedulers.io());
    }

    public List<Team> getTopFavoriteTeams() {
        return getTopFavoriteTeams(getFavoriteCount());
    }

    public List<Team> getTopFollowedTeams() {
        return getTopFollowedTeams(getFollowedCount());
    }

    /**
     * Favorites in rank order come first, then followed teams in rank order, and the result is cut
     * to limit. With limit 2, two favorites and one followed team, only the favorites are
     * returned.
     */
    public List<Team> getTopPreferredTeams(int limit) {
        List<Team> favoriteTeams = new ArrayList<>();
        favoriteTeams.addAll(getTopFavoriteTeams(favorites.size()));
        favoriteTeams.addAll(getTopFollowedTeams(follows.size()));
        return favoriteTeams.subList(0, Math.min(favoriteTeams.size(), limit));
    }

    /**
     * Works because the shared list is sorted with favorites first in rank order, so the first
     * matches are the top-ranked ones. A limit of 0 gives an empty list.
     */
    public List<Team> getTopFavoriteTeams(int limit) {
        List<Team> teamList = new ArrayList<>();

        List<Team> teams = getTeams();
        int size = teams.size();
        for (int i = 0; i < size && teamList.size() != limit; i++) {
            Team cur = teams.get(i);
            if (cur.getIsFavorite()) {
                teamList.add(cur);
            }
        }

        return teamList;
    }

    public List<Team> getTopFollowedTeams(int limit) {
        List<Team> teamList = new ArrayList<>();

        List<Team> teams = getTeams();
        int size = teams.size();
        for (int i = 0; i < size; i++) {

            Team cur = teams.get(i);
            if (teamList.size() == limit) break;

            if (cur.getIsFollowed()) {
                teamList.add(cur);
            }
        }

        return teamList;
    }

    /**
     * Drops teams whose id is on the config's widget exclusion list and returns a copy that cannot
     * be changed.
     */
    public Single<List<Team>> getWidgetTeamsObservable() {
        return configManager.getClubPageConfig().<List<Team>>map(clubPageConfig -> {
            List<Integer> excludedTeams = clubPageConfig.getWidgetExcludedTeams();

            return ImmutableList.copyOf(
                    Iterables.filter(getTeams(), Predicates.not(team -> excludedTeams.contains(team.getId().getValue())))
            );

        }).doOnError((e) -> Logger.logError(e, "getWidgetTeamsObservable Error"));
    }

    public boolean hasFavorites() {
        return favorites != null && favorites.size() > 0;
    }

    public boolean hasFollowed() {
        return follows != null && follows.size() > 0;
    }

    public boolean isFavorite(Team team) {
        return isFavorite(team.getId().getValue());
    }

    public boolean isFollowed(Team team) {
        return isFollowed(team.getId().getValue());
    }

    /**
     * Rebuilds the map from the saved comma-separated string. Each id's position in the string
     * becomes its rank: "10,7" gives {10:0, 7:1}. A part that is not a number makes
     * Integer.valueOf throw.
     */
    void loadFavorites() {
        String favoriteTeamPrefs = sharedPreferences.getString(FAVORITE_TEAM_PREF_KEY,
                EMPTY_FAVORITETEAMS);

        favorites = new SparseIntArray();

        if (!TextUtils.isEmpty(favoriteTeamPrefs)) {
            keysInteractor.saveFavoriteKeys(favoriteTeamPrefs);

            String[] teamVals = favoriteTeamPrefs.split(",");

            for (int i = 0, size = teamVals.length; i < size; i++) {
                favorites.append(Integer.valueOf(teamVals[i]), i);
            }
        }
    }

    /**
     * Parses follows the same way. String.split drops the trailing empty part left by saveFollows'
     * trailing comma.
     */
    void loadFollows() {
        String teamPrefs = sharedPreferences.getString(FOLLOWED_TEAM_PREF_KEY,
                EMPTY_FAVORITETEAMS);

        follows = new SparseIntArray();

        if (!TextUtils.isEmpty(teamPrefs)) {
            keysInteractor.saveFollowKeys(teamPrefs);

            String[] teamVals = teamPrefs.split(",");

            for (int i = 0, size = teamVals.length; i < size; i++) {
                follows.append(Integer.valueOf(teamVals[i]), i);
            }
        }
    }

    /**
     * The cached JSON is used when it exists and either the access policy reports no refresh is
     * due, or the cache has not expired and the device language matches the stored language.
     * Otherwise the teams are fetched, cached and marked refreshed. The load runs on the io
     * scheduler and setupTeams on the computation scheduler.
     */
    public Completable refresh() {
        return Single.fromCallable(() -> {
            boolean refreshValid = !prefHelper.needsRefresh();
            boolean teamCacheAvailable = teamResourceHelper.getTeamsJson() != null;
            boolean localeValid = teamResourceHelper.getTeamsExpiry() != null
                    && teamResourceHelper.getTeamsExpiry().isAfterNow()
                    && Locale.getDefault().getLanguage().equalsIgnoreCase(prefHelper.getLanguage());

            TeamsResponse teamsResponse;

            if (teamCacheAvailable && (refreshValid || localeValid)) {
                String json = teamResourceHelper.getTeamsJson();
                teamsResponse = GsonFactory.getInstance().fromJson(json, TeamsResponse.class);
            } else {
                teamsResponse = loadTeams();
                String json = GsonFactory.getInstance().toJson(teamsResponse, TeamsResponse.class);
                teamResourceHelper.saveTeamsJson(json);
                prefHelper.markRefreshed();
            }

            return teamsResponse;
        }).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
                .flatMapCompletable(this::setupTeams);
    }

    /**
     * Removes the id and moves every higher rank down by one so ranks stay dense. With {10:0, 4:1,
     * 7:2}, removing 4 gives {10:0, 7:1}.
     */
    public void removeFavorite(Team delTeam) {
        if (delTeam == null) return;

        final int delTeamIntId = delTeam.getId().getValue();
        int delTeamPos = favorites.get(delTeamIntId);
        favorites.delete(delTeamIntId);
        int size = favorites.size();
        for (int i = 0; i < size; i++) {
            final int curKey = favorites.keyAt(i);
            int curVal = favorites.get(curKey);
            if (curKey != delTeamIntId && favorites.get(curKey) > delTeamPos) {
                favorites.put(curKey, curVal - 1);
            }
        }

        Team updTeam = getTeamWithId(delTeam.getId().getValue());
        if (updTeam != null) {
            updTeam.setIsFavorite(Boolean.FALSE);
            Collections.sort(getTeams(), teamAlphabeticalComparator);
        }
        saveFavorites();
    }

    public void removeFollowed(Team delTeam) {
        if (delTeam == null) return;

        // Only the rank entry is removed here. Other followed ranks keep their values, and
        // saveFollows writes them in relative order.
        follows.delete(delTeam.getId().getValue());

        List<Team> teams = getTeams();
        int pos = teams.indexOf(delTeam);

        Team updTeam = teams.get(pos);
        updTeam.setIsFollowed(false);
        Collections.sort(teams, teamAlphabeticalComparator);
        saveFollows();
    }

    /**
     * Exchanges the ranks of two favorites, or of two followed teams that are not favorites. Any
     * other pair leaves the state alone and returns false.
     */
    public boolean swapTeam(Team team1, Team team2) {
        boolean swapHappened = true;
        if (team1.getIsFavorite() && team2.getIsFavorite()) {
            int fromTeamPos = favorites.indexOfKey(team1.getId().getValue());
            int toTeamPos = favorites.indexOfKey(team2.getId().getValue());

            // Rebuilt in key order with the keys at the two indexes swapped and the values kept in
            // place. With {4:1, 10:0}, swapping 4 and 10 gives {10:1} and then {4:0}, so the two
            // ranks are exchanged.
            SparseIntArray newFavs = new SparseIntArray();
            for (int i = 0, size = favorites.size(); i < size; i++) {
                if (fromTeamPos == i) {
                    newFavs.append(favorites.keyAt(toTeamPos), favorites.valueAt(fromTeamPos));
                } else if (toTeamPos == i) {
                    newFavs.append(favorites.keyAt(fromTeamPos), favorites.valueAt(toTeamPos));
                } else {
                    newFavs.append(favorites.keyAt(i), favorites.valueAt(i));
                }
            }

            favorites = newFavs;
            Collections.sort(getTeams(), teamAlphabeticalComparator);
            saveFavorites();
        } else if (team1.getIsFollowed() && team2.getIsFollowed() && !team1.getIsFavorite() && !team2.getIsFavorite()) {
            int fromTeamPos = follows.indexOfKey(team1.getId().getValue());
            int toTeamPos = follows.indexOfKey(team2.getId().getValue());

            SparseIntArray newFavs = new SparseIntArray();
            for (int i = 0, size = follows.size(); i < size; i++) {
                if (fromTeamPos == i) {
                    newFavs.append(follows.keyAt(toTeamPos), follows.valueAt(fromTeamPos));
                } else if (toTeamPos == i) {
                    newFavs.append(follows.keyAt(fromTeamPos), follows.valueAt(toTeamPos));
                } else {
                    newFavs.append(follows.keyAt(i), follows.valueAt(i));
                }
            }

            follows = newFavs;
            Collections.sort(getTeams(), teamAlphabeticalComparator);
            saveFollows();
        } else swapHappened = false;
        return swapHappened;
    }

    public boolean isFavorite(int teamId) {
        return favorites.indexOfKey(teamId) > -1;
    }

    public boolean isFollowed(int teamId) {
        return follows.indexOfKey(teamId) > -1;
    }

    /**
     * Waits for the club page config before building the list, because the list needs the config's
     * extra teams.
     */
    private Completable setupTeams(TeamsResponse teamsResponse) {
        return configManager.getClubPageConfig()
                .map(clubPageConfig -> {
                    setupTeams(clubPageConfig, teamsResponse);
                    return Boolean.TRUE;
                })
                .ignoreElement();
    }

    private TeamsResponse loadTeams() throws Exception {
        return contentApi.fetchTeams(
                ostrings.getString(R.string.club_list_manager_fields),
                ostrings.getString(R.string.club_list_manager_expands)
        );
    }

    /**
     * A language change triggers a refresh only when the new device language differs from the
     * language the access policy holds.
     */
    private void registerBroadcastReceiver() {
        IntentFilter localeChangeFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        BroadcastReceiver localeChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String locale = Locale.getDefault().getLanguage();
                new StringBuilder().append("Language set: ").append(locale);
                if (!prefHelper.getLanguage().equalsIgnoreCase(locale)) {
                    refresh().subscribe();
                }
            }
        };

        context.registerReceiver(localeChangeReceiver, localeChangeFilter);
    }

    private boolean saveFavorites() {
        StringBuilder fav = new StringBuilder();

        // Keyed by rank, so iterating in key order writes the ids in rank order: {10:1, 7:0}
        // becomes "7,10" with no trailing comma.
        SparseIntArray sorted = new SparseIntArray(favorites.size());

        for (int i = 0, size = favorites.size(); i < size; i++) {
            final int key = favorites.keyAt(i);
            sorted.put(favorites.get(key), key);
        }

        for (int i = 0, size = sorted.size(); i < size; i++) {
            int value = sorted.valueAt(i);

            if (!TextUtils.isEmpty(fav.toString())) fav.append(",");
            fav.append(value);
        }

        String savedFavorites = fav.toString();

        // The keys interactor gets the same string that goes into preferences, so the two stay in
        // step.
        keysInteractor.saveFavoriteKeys(savedFavorites);

        return sharedPreferences.edit()
                .putString(FAVORITE_TEAM_PREF_KEY, savedFavorites)
                .commit();
    }

    /**
     * Follows persist in rank order with a trailing comma, such as "8,3,", so after a reload each
     * id's position in that string gives back its rank.
     */
    private boolean saveFollows() {
        StringBuilder fol = new StringBuilder();

        List<Integer> keys = new ArrayList<>();
        for (int i = 0, size = follows.size(); i < size; i++) {
            keys.add(follows.keyAt(i));
        }
        Collections.sort(keys, (a, b) -> Integer.compare(follows.get(a), follows.get(b)));
        for (int key : keys) {
            fol.append(key).append(",");
        }

        String savedFollows = fol.toString();

        keysInteractor.saveFollowKeys(savedFollows);

        return sharedPreferences.edit()
                .putString(FOLLOWED_TEAM_PREF_KEY, savedFollows)
                .commit();
    }

    /**
     * A null response leaves an empty list. Extra teams already in the response, as judged by
     * equals, are skipped.
     */
    private void setupTeams(ClubPageConfig clubPageConfig, TeamsResponse teamsResponse) {
        if (teamsResponse != null) {
            List<Team> allTeams = new ArrayList<>(Arrays.asList(teamsResponse.getTeams()));

            List<Team> extraTeams = clubPageConfig.getExtraTeams();
            if (null != extraTeams) {
                for (int i = 0, size = extraTeams.size(); i < size; i++) {
                    Team extraTeam = extraTeams.get(i);
                    if (!allTeams.contains(extraTeam)) {
                        allTeams.add(extraTeam);
                    }
                }
            }

            loadFavorites();
            // Flags are reset only when saved ranks exist; with none, each team keeps the flags it
            // was deserialized with.
            if (favorites.size() > 0) {
                for (int i = 0, size = allTeams.size(); i < size; i++) {
                    Team team = allTeams.get(i);
                    team.setIsFavorite(isFavorite(team));
                }
            }

            loadFollows();
            if (follows.size() > 0) {
                for (int i = 0, size = allTeams.size(); i < size; i++) {
                    Team team = allTeams.get(i);
                    team.setIsFollowed(isFollowed(team));
                }
            }

            Collections.sort(allTeams, teamAlphabeticalComparator);
            // The list is assigned only after it is sorted, so getTeams never hands out a
            // half-built list.
            teams = allTeams;
        } else {
            Logger.logMessage("setupTeams: empty teamsResponse");
            teams = new ArrayList<>();
        }
    }

    /**
     * The league team is recognized by reference to Team.NHL_CLUB_ID, which buildLeagueTeam
     * assigns. A flagged team whose id is missing from its map reads as rank 0, so the flags and
     * the maps must agree.
     */
    private final Comparator<Team> teamAlphabeticalComparator = (leftTeam, rightTeam) -> {

        if (leftTeam.getId() == Team.NHL_CLUB_ID) {
            return -1;
        } else if (rightTeam.getId() == Team.NHL_CLUB_ID) {
            return 1;
        } else if (leftTeam.getIsFavorite()) {
            if (rightTeam.getIsFavorite()) {
                return Integer.compare(favorites.get(leftTeam.getId().getValue()),
                        favorites.get(rightTeam.getId().getValue()));
            } else {
                return -1;
            }
        } else if (rightTeam.getIsFavorite()) {
            return 1;
        } else if (leftTeam.getIsFollowed()) {
            if (rightTeam.getIsFollowed()) {
                return Integer.compare(follows.get(leftTeam.getId().getValue()),
                        follows.get(rightTeam.getId().getValue()));
            } else {
                return -1;
            }
        } else if (rightTeam.getIsFollowed()) {
            return 1;
        } else {
            return leftTeam.getName().compareTo(rightTeam.getName());
        }
    };
}

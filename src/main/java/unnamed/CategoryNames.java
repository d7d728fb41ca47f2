/*
 * Reads the app config's stats groups to answer which categories each stats type offers and its
 * default, turns category codes into display names, and builds stats filters. A filter starts as a
 * copy of the config's default filter with its stats type set. The last filter saved per stats
 * type is kept in memory for this instance and is also broadcast locally so open screens can pick
 * it up. Deep links build a filter from their query values over that default.
 */
package unnamed;

import com.obdezo.gc1112.free.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.StatsCategory;
import com.obdezo.core.model.config.StatsCategoryGroup;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The stats categories the config offers per stats type (1 skaters, 2 goalies, 3 teams), their
 * names, and the stats filters the screens open on or last applied.
 */
public class CategoryNames {

    private final Context context;
    private final ConfigManager configManager;
    private final OverrideStrings overrideStrings;
    /**
     * On a tablet, the teams type uses the config's tablet teams group when there is one.
     */
    private final Platform deviceType;
    private final ClubListManager clubListManager;
    /**
     * Last saved filter per stats type, held only in memory; copies go in and out so callers'
     * edits never change it.
     */
    private final Map<Integer, StatFilter> savedFilters = new HashMap<>();

    @Inject
    public CategoryNames(Context context, ConfigManager configManager, OverrideStrings overrideStrings,
                         Platform deviceType, ClubListManager clubListManager) {
        this.context = context;
        this.configManager = configManager;
        this.overrideStrings = overrideStrings;
        this.deviceType = deviceType;
        this.clubListManager = clubListManager;
    }

    /**
     * Null when the config or its stats groups aren't loaded. Type 2 maps to goalies, 3 to teams,
     * and any other value, 1 or not, to skaters.
     */
    private StatsCategoryGroup getGroup(int statsType) {
        AppConfig appConfig = configManager.getAppConfig();
        if (appConfig == null || appConfig.getStatsGroups() == null) {
            return null;
        }
        if (statsType == 2) {
            return appConfig.getStatsGroups().getGoalies();
        }
        if (statsType == 3) {
            return deviceType == Platform.Tablet && appConfig.getStatsGroups().getTeamsTablet() != null
                    ? appConfig.getStatsGroups().getTeamsTablet() : appConfig.getStatsGroups().getTeams();
        }
        return appConfig.getStatsGroups().getSkaters();
    }

    /**
     * Never null: a missing group or category list gives an empty list.
     */
    private List<String> getCategories(int statsType) {
        StatsCategoryGroup group = getGroup(statsType);
        return group != null && group.getCategories() != null
                ? group.getCategories() : Collections.<String>emptyList();
    }

    /** Columns of the tablet grids of leaders and teams. */
    public int getColumnCount() {
        return context.getResources().getInteger(R.integer.stats_columns);
    }

    public String getDefaultCategory(int statsType) {
        StatsCategoryGroup group = getGroup(statsType);
        return group != null ? group.getDefaultCategory() : null;
    }

    public List<String> getSkaterCategories() {
        return getCategories(1);
    }

    public List<String> getGoalieCategories() {
        return getCategories(2);
    }

    public List<String> getTeamCategories() {
        return getCategories(3);
    }

    /**
     * The primary, secondary and tertiary lists are the skater, goalie and team lists; category
     * names and codes both give the skater list.
     */
    public List<String> primaryCategories() {
        return getSkaterCategories();
    }

    public List<String> secondaryCategories() {
        return getGoalieCategories();
    }

    public List<String> tertiaryCategories() {
        return getTeamCategories();
    }

    public List<String> getCategoryNames() {
        return getSkaterCategories();
    }

    public List<String> getCategoryCodes() {
        return getSkaterCategories();
    }

    /**
     * Falls back twice: the abbreviation, else the display name, else the raw category code.
     */
    public String getSimpleName(String category) {
        String abbreviation = StatsUtil.getCategoryAbbreviation(context, category);
        return abbreviation != null ? abbreviation : getTitle(category);
    }

    public String getTitle(String category) {
        return getCategoryTitle(category);
    }

    public String getCategoryTitle(String category) {
        String title = StatsUtil.getCategoryDisplayName(context, category);
        return title != null ? title : category;
    }

    /** A team category the config marks as having no ties gets no tie note. */
    public boolean isExcluded(String category) {
        AppConfig appConfig = configManager.getAppConfig();
        if (appConfig == null || appConfig.getTeamStats() == null) {
            return false;
        }
        // The first config entry whose name or response name equals the category decides; a null
        // category or no match gives false.
        for (StatsCategory statsCategory : appConfig.getTeamStats()) {
            if (category != null && (category.equals(statsCategory.getName())
                    || category.equals(statsCategory.getResponseName()))) {
                return statsCategory.isNoTie();
            }
        }
        return false;
    }

    public String buildUrl(int statsType, String category, StatFilter filter) {
        // A null category takes the stats type's default, which may itself be null.
        return StatsUtil.getMoreStatsUrl(context, overrideStrings, category != null ? category : getDefaultCategory(statsType));
    }

    /** The config's default filter for the stats type, as a new copy. */
    public StatFilter getStatFilter(int statsType) {
        AppConfig appConfig = configManager.getAppConfig();
        StatFilter defaultFilter = appConfig != null ? appConfig.getDefaultStatsFilter() : null;
        // Cloned so that setting the stats type here, or a team or season later, never changes the
        // config's own default.
        StatFilter filter = defaultFilter != null ? defaultFilter.clone() : new StatFilter();
        filter.setStatsType(statsType);
        return filter;
    }

    /** The skaters filter of one team, in the season type of the given game type. */
    public StatFilter getStatFilter(String gameType, Team team) {
        StatFilter filter = getStatFilter(1);
        if (team != null) {
            filter.setTeam(team);
        }
        // Only the playoffs and regular season types set the season type; any other game type
        // keeps the default's.
        if (StatFilter.TYPE_PLAYOFFS.equals(gameType) || StatFilter.TYPE_REGULAR.equals(gameType)) {
            filter.setSeasonType(gameType);
        }
        return filter;
    }

    public StatFilter createFilter(String gameTypeId, Team team) {
        return getStatFilter(gameTypeId, team);
    }

    public StatFilter getSavedFilter(int statsType) {
        StatFilter saved = savedFilters.get(statsType);
        // With nothing saved for the type, the config default is given, as a fresh copy.
        return saved != null ? saved.clone() : getStatFilter(statsType);
    }

    /** Keeps the filter as its stats type's last applied one and tells the screens under the action. */
    public void save(StatFilter filter, String action) {
        // The stored copy is taken before broadcasting, so later edits to the caller's filter
        // don't reach the saved one.
        savedFilters.put(filter.getStatsType(), filter.clone());
        broadcastFilter(filter, action);
    }

    public void broadcastFilter(StatFilter filter, String action) {
        Intent intent = new Intent(action);
        // Receivers registered for the action read the filter from the "filter" extra; the
        // broadcast stays within the app's process.
        intent.putExtra("filter", filter);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** The filter a stats deep link names: its "season" and "team" query values over the default. */
    public Observable<StatFilter> loadStatFilter(Uri uri, int statsType) {
        // Runs when subscribed, not when called. A query value that isn't a number makes parseInt
        // throw, which ends the Observable with an error. A value of team=10 with no team of id 10
        // in the club list leaves the default team.
        return Observable.fromCallable(() -> {
            StatFilter filter = getStatFilter(statsType);
            String season = uri.getQueryParameter("season");
            if (season != null) {
                filter.setSeasonId(Integer.parseInt(season));
            }
            String teamId = uri.getQueryParameter("team");
            if (teamId != null) {
                Team team = clubListManager.getTeamWithId(Integer.parseInt(teamId));
                if (team != null) {
                    filter.setTeam(team);
                }
            }
            return filter;
        });
    }
}

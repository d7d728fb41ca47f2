/*
 * Holds the hockey stat keys and the helpers that turn them into labels, orders, ranks and links
 * for the stats screens. The key constants feed the category maps, whose labels come from string
 * resources through the given Context, and getCategoryDisplayName searches those maps in turn.
 * URLs and abbreviations are found by building a resource name from a key at run time, with a
 * default or null when no resource matches. calcTeamRanking writes ranks into a list the caller
 * has already sorted, and broadcastSelectedFilter passes a chosen filter to local receivers.
 */
package com.obdezo.gc1112.free.stats.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.StatFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class StatsUtil {
    public static final String PLAYER_STAT_GOALS = "goals";
    public static final String PLAYER_STAT_ASSISTS = "assists";
    public static final String PLAYER_STAT_WINS = "wins";
    public static final String PLAYER_STAT_SHUTOUTS = "shutouts";
    /**
     * Keys ending in REQ feed the category lists and label maps below, while the RES keys are the
     * ones PlayerStatsFormatterHelper formats.
     */
    public static final String PLAYER_STAT_GOALS_AGAINST_AVG_RES = "goalAgainstAverage";
    public static final String PLAYER_STAT_GOALS_AGAINST_AVG_REQ = "gaa";
    public static final String PLAYER_STAT_SAVE_PERC_REQ = "savePct";
    public static final String PLAYER_STAT_SAVE_PERC_RES = "savePercentage";
    public static final String PLAYER_STAT_PLUS_MINUS = "plusMinus";
    public static final String PLAYER_STAT_POINTS = "points";
    public static final String PLAYER_STAT_POWERPLAY_GOALS = "powerPlayGoals";
    public static final String PLAYER_STAT_SHORTHANDED_GOALS = "shortHandedGoals";
    public static final String PLAYER_STAT_TIME_ON_ICE_PER_GAME = "timeOnIcePerGame";
    public static final String PLAYER_STAT_FACEOFF_WINNING_PCT = "faceOffPct";

    /**
     * Three distinct codes, 1 to 3, one for each kind of stats list.
     */
    public static int TYPE_SKATERS_STATS = 1;
    public static int TYPE_GOALIES_STATS = 2;
    public static int TYPE_TEAM_STATS = 3;

    /**
     * TEAM_STAT_WINS has the same text as PLAYER_STAT_WINS, so the key "wins" matches both the
     * player and the team label maps.
     */
    public static final String TEAM_STAT_GAMES_PLAYED = "gamesPlayed";
    public static final String TEAM_STAT_WINS = "wins";
    public static final String TEAM_STAT_LOSES = "losses";
    public static final String TEAM_STAT_OVERTIME_LOSES = "ot";
    public static final String TEAM_STAT_POINTS = "pts";
    public static final String TEAM_STAT_POINTS_PER = "ptPctg";
    public static final String TEAM_STAT_POWERPLAY_PER = "powerPlayPercentage";
    public static final String TEAM_STAT_PENALTY_KILL_PER = "penaltyKillPercentage";
    public static final String TEAM_STAT_SHOTS_ALLOWED = "shotsAllowed";
    public static final String TEAM_STAT_FACEOFF_WIN_PER = "faceOffWinPercentage";

    /**
     * Joins the goalie keys with commas, giving "gaa,savePct,wins,shutouts".
     */
    public static final String GOALIES_CATEGORIES = PLAYER_STAT_GOALS_AGAINST_AVG_REQ + "," + 
                                                    PLAYER_STAT_SAVE_PERC_REQ + "," +
                                                    PLAYER_STAT_WINS + "," +
                                                    PLAYER_STAT_SHUTOUTS;

    /**
     * Joins the eight skater keys the same way, starting "points,goals,assists".
     */
    public static final String SKATERS_CATEGORIES = PLAYER_STAT_POINTS + "," +
                                                    PLAYER_STAT_GOALS + "," +
                                                    PLAYER_STAT_ASSISTS + "," +
                                                    PLAYER_STAT_PLUS_MINUS + "," +
                                                    PLAYER_STAT_POWERPLAY_GOALS + "," +
                                                    PLAYER_STAT_SHORTHANDED_GOALS + "," +
                                                    PLAYER_STAT_TIME_ON_ICE_PER_GAME + "," +
                                                    PLAYER_STAT_FACEOFF_WINNING_PCT;

    @NonNull
    public static SortedMap<String, String> getPlayerStatCategories(Context context) {
        // The TreeMap orders the twelve goalie and skater entries by key text, so iteration starts
        // "assists", "faceOffPct", "gaa" whatever the order of the puts.
        SortedMap<String, String> playerStatCategories = new TreeMap<>();
        playerStatCategories.put(PLAYER_STAT_SAVE_PERC_REQ, 
                                 context.getString(R.string.stats_category_savePct));

        playerStatCategories.put(PLAYER_STAT_SHUTOUTS, 
                                 context.getString(R.string.stats_category_shutouts));

        playerStatCategories.put(PLAYER_STAT_WINS, 
                                 context.getString(R.string.stats_category_wins));

        playerStatCategories.put(PLAYER_STAT_GOALS_AGAINST_AVG_REQ, 
                                 context.getString(R.string.stats_category_gaa));
        
        playerStatCategories.put(PLAYER_STAT_GOALS, 
                                 context.getString(R.string.stats_category_goals));

        playerStatCategories.put(PLAYER_STAT_ASSISTS, 
                                 context.getString(R.string.stats_category_assists));

        playerStatCategories.put(PLAYER_STAT_PLUS_MINUS, 
                                 context.getString(R.string.stats_category_plusMinus));

        playerStatCategories.put(PLAYER_STAT_POINTS, 
                                 context.getString(R.string.stats_category_points));

        playerStatCategories.put(PLAYER_STAT_POWERPLAY_GOALS, 
                                 context.getString(R.string.stats_category_powerPlayGoals));

        playerStatCategories.put(PLAYER_STAT_SHORTHANDED_GOALS, 
                                 context.getString(R.string.stats_category_shortHandedGoals));

        playerStatCategories.put(PLAYER_STAT_TIME_ON_ICE_PER_GAME, 
                                 context.getString(R.string.stats_category_timeOnIcePerGame));

        playerStatCategories.put(PLAYER_STAT_FACEOFF_WINNING_PCT, 
                                 context.getString(R.string.stats_category_faceOffPct));

        return playerStatCategories;
    }

    public static Map<String, String> getLeaderStatCategoriesShortFormat(Context context) {
        // A HashMap has no defined order; it holds four leader keys, with short labels for gaa and
        // time on ice and full labels for goals and points.
        Map<String, String> statCategories = new HashMap<>();
        statCategories.put(PLAYER_STAT_GOALS_AGAINST_AVG_REQ, 
                           context.getString(R.string.stats_category_abb_gaa));

        statCategories.put(PLAYER_STAT_GOALS, 
                           context.getString(R.string.stats_category_goals));

        statCategories.put(PLAYER_STAT_POINTS, 
                           context.getString(R.string.stats_category_points));

        statCategories.put(PLAYER_STAT_TIME_ON_ICE_PER_GAME,
                           context.getString(R.string.stats_category_abb_averageTimeOnIce));

        return statCategories;
    }

    @NonNull
    public static SortedMap<String, String> getTeamStatCategories(Context context) {
        // Sorted by key text, the labels come out as "faceOffWinPercentage", "gamesPlayed",
        // "losses", "ot" and so on, not in the order they are put. Each call builds a fresh map
        // and reads every label again.
        SortedMap<String, String> teamStatCategories = new TreeMap<>();
        teamStatCategories.put(TEAM_STAT_GAMES_PLAYED, 
                               context.getString(R.string.stats_category_games_played));

        teamStatCategories.put(TEAM_STAT_WINS, 
                               context.getString(R.string.stats_category_wins));

        teamStatCategories.put(TEAM_STAT_LOSES, 
                               context.getString(R.string.stats_category_losses));

        teamStatCategories.put(TEAM_STAT_OVERTIME_LOSES, 
                               context.getString(R.string.stats_category_ot));

        teamStatCategories.put(TEAM_STAT_POINTS, 
                               context.getString(R.string.stats_category_points));

        teamStatCategories.put(TEAM_STAT_POINTS_PER, 
                               context.getString(R.string.stats_category_pt_pctg));

        teamStatCategories.put(TEAM_STAT_POWERPLAY_PER, 
                               context.getString(R.string.stats_category_power_play_percentage));

        teamStatCategories.put(TEAM_STAT_PENALTY_KILL_PER, 
                               context.getString(R.string.stats_category_penalty_kill_percentage));

        teamStatCategories.put(TEAM_STAT_SHOTS_ALLOWED, 
                               context.getString(R.string.stats_category_shots_allowed));

        teamStatCategories.put(TEAM_STAT_FACEOFF_WIN_PER, 
                               context.getString(R.string.stats_category_face_off_win_percentage));

        return teamStatCategories;
    }

    public static int getNumberOfGridColumns(Context context) {
        // Landscape gives three columns; portrait and any other orientation value give two.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 3;
        } else {
            return 2;
        }
    }

    @NonNull
    public static List<String> getTeamStatsCagetories(Platform platform) {
        List<String> categories = new ArrayList<>();
        // Tablets get the five count stats first, then every platform gets the five rate and shot
        // stats, so a tablet list has ten keys and any other platform five, in this fixed order.
        if (platform == Platform.Tablet) {
            categories.addAll(Arrays.asList(
                    TEAM_STAT_GAMES_PLAYED,
                    TEAM_STAT_WINS,
                    TEAM_STAT_LOSES,
                    TEAM_STAT_OVERTIME_LOSES,
                    TEAM_STAT_POINTS
            ));
        }
        categories.addAll(Arrays.asList( 
                TEAM_STAT_POINTS_PER,
                TEAM_STAT_POWERPLAY_PER,
                TEAM_STAT_PENALTY_KILL_PER,
                TEAM_STAT_SHOTS_ALLOWED,
                TEAM_STAT_FACEOFF_WIN_PER));
        return categories;
    }

    /**
     * Assigns competition ranks in list order. A team whose value equals the previous team's value
     * shares its rank, and the next distinct value gets index + 1. For example, values 10, 10, 8
     * give ranks 1, 1, 3. The list must already be sorted by this category. Ties are found only
     * between neighbours.
     */
    public static void calcTeamRanking(String category, @NonNull List<Team> teams) {
        StatsCategoryItem stat;
        int rank = 1;
        for (int index = 0; index < teams.size(); index++) {
            // Every team must have an item for this category, since the value is read from it and
            // the rank written back into it.
            stat = teams.get(index).getStatCategory(category);
            // The first team always gets rank 1.
            if (index < 1) {
                rank = 1;
            } else {
                Float currentValue = stat.getValue();
                Float previousValue = teams.get(index - 1).getStatCategory(category).getValue();
                // Float.equals compares the boxed values, so a tie needs exactly the same float;
                // after a tie at index 1, an equal value at index 2 keeps rank 1.
                if (!previousValue.equals(currentValue)) {
                   rank = index + 1;
                }
            }
            // Ranks are stored on each team's item for this category, changing the teams in place;
            // nothing is returned.
            stat.setRank(rank);
        }
    }

    public static String getCategoryDisplayName(
                                    Context context, 
                                    String category) {
        // Player labels are checked before team labels, so a key present in both, such as "wins",
        // takes the player label, and a key in neither returns null. Both maps are rebuilt on each
        // call.
        String categoryDisplayName =
                getPlayerStatCategories(context).get(category);
        if (categoryDisplayName == null) {
            categoryDisplayName =
                    getTeamStatCategories(context).get(category);
        }
        return categoryDisplayName;
    }

    public static String getMoreStatsUrl(Context context,
                                         OverrideStrings overrideManager,
                                         String category) {
        int moreStatsUrlId;
        // The category is lowercased to form the resource name, so "savePct" becomes
        // "stats_url_savepct".
        String statsUrlKey = "stats_url_" + category.toLowerCase();
        moreStatsUrlId = context.getResources().getIdentifier(
                                        statsUrlKey, 
                                        "string", 
                                        context.getPackageName());
        
        // getIdentifier returns 0 when no such string resource exists, so an unknown category
        // falls back to the default URL resource.
        if (moreStatsUrlId == 0) {
            moreStatsUrlId = R.string.stats_url_default;
        }
        // The final string is resolved by resource id through the override manager, not through
        // the Context.
        return overrideManager.getString(moreStatsUrlId);
    }

    public static String getCategoryAbbreviation(Context context, String category) {
        String categoryAbbreviation = null;
        int categoryAbbreviationId;
        // Unlike the URL lookup, the key is not lowercased, so "gaa" looks up
        // stats_category_abb_gaa, the same resource the leader map uses.
        String key = "stats_category_abb_" + category;

        categoryAbbreviationId = context.getResources().getIdentifier(
                                                                  key, 
                                                                  "string", 
                                                                  context.getPackageName());

        // When no matching resource exists the result stays null, which callers must handle.
        if (categoryAbbreviationId != 0) {
            categoryAbbreviation = context.getString(categoryAbbreviationId);
        }
        return categoryAbbreviation;
    }

    public static void broadcastSelectedFilter(Context context, StatFilter filter) {
        // Receivers must register with LocalBroadcastManager for the action "statsFilterSet" and
        // read the extra "filter"; local broadcasts stay within the app's process.
        Intent intent = new Intent("statsFilterSet");
        intent.putExtra("filter", filter);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

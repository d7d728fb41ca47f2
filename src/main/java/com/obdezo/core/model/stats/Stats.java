/*
 * Holds a list of StatSplits blocks and defines the int type codes and the category key strings.
 * The map constructor wraps one map into a single split. The whole list crosses a Parcel as a
 * typed list rebuilt through StatSplits.CREATOR.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Stats implements Parcelable {
    // TYPES
    public static final int TYPE_SKATERS_STATS = 1;
    public static final int TYPE_GOALIES_STATS = 2;
    public static final int TYPE_TEAM_STATS = 3;

    // Stat categories
    public static final String CATEGORY_GAMES_PLAYED = "games";
    /**
     * Category keys are exact, case-sensitive strings whose spellings are not uniform, for example
     * faceoffTaken beside faceOffWins, so copy them rather than retyping them.
     */
    public static final String CATEGORY_WINS = "wins";
    public static final String CATEGORY_LOSSES = "losses";
    public static final String CATEGORY_OT = "ot";
    public static final String CATEGORY_POINTS = "points";

    public static final String CATEGORY_GOALS_FOR_PER_GAME = "goalsPerGame";
    public static final String CATEGORY_GOALS_AGAINST_PER_GAME = "goalsAgainstPerGame";


    // Special teams Related
    public static final String CATEGORY_GAME_WINNING_GOALS = "gameWinningGoals";
    public static final String CATEGORY_POWER_PLAY = "powerPlayOpportunities";
    public static final String CATEGORY_POWER_PLAY_GOALS = "powerPlayGoals";
    public static final String CATEGORY_POWER_PLAY_PERCENTAGE = "powerPlayPercentage";
    public static final String CATEGORY_PENALTY_KILL_PERCENTAGE = "penaltyKillPercentage";
    public static final String CATEGORY_PIM = "pim";

    // Shot related
    public static final String CATEGORY_SHOTS_ON_GOAL = "shotsOnGoal";
    public static final String CATEGORY_SHOT_PCT = "shotPct";
    public static final String CATEGORY_SHOTS_AGAINST = "shotsAgainst";
    public static final String CATEGORY_SHOTS = "shots";

    // Goalie Related
    public static final String CATEGORY_GOALS_AGAINST = "goalsAgainst";
    public static final String CATEGORY_GOALS_AGAINST_AVERAGE = "goalAgainstAverage";
    public static final String CATEGORY_SAVES = "saves";
    public static final String CATEGORY_SAVE_PERCENTAGE = "savePercentage";
    public static final String CATEGORY_SHUTOUTS = "shutouts";
    public static final String CATEGORY_DECISION = "decision";

    // Faceoff related
    public static final String CATEGORY_FACE_OFF_TAKEN = "faceoffTaken";
    public static final String CATEGORY_FACE_OFF_WINS = "faceOffWins";
    public static final String CATEGORY_FACE_OFF_PCT = "faceOffPct";
    public static final String CATEGORY_FACE_OFF_WIN_PCT = "faceOffWinPercentage";


    // Physical play related
    public static final String CATEGORY_HITS = "hits";
    public static final String CATEGORY_BLOCKED = "blocked";

    // Time on ice
    public static final String CATEGORY_TOI = "timeOnIce";

    // Scoring related
    public static final String CATEGORY_ASSISTS = "assists";
    public static final String CATEGORY_GOALS = "goals";
    public static final String CATEGORY_PLUS_MINUS = "plusMinus";
    public static final String CATEGORY_PENALTY_MINUTES = "penaltyMinutes";
    public static final String CATEGORY_GIVEAWAYS = "giveaways";
    public static final String CATEGORY_TAKEAWAYS = "takeaways";

    public @interface StatsCategory {
    }


    /**
     * Null after the no-argument constructor; toString and writeToParcel both handle a null list.
     */
    private List<StatSplits> splits;

    public Stats() {
    }

    public Stats(Map<String, String> stats) {
        // Collections.singletonList is fixed-size, so callers of getSplits cannot add or remove
        // entries on a Stats built this way.
        this.splits = Collections.singletonList(new StatSplits(stats));
    }

    public List<StatSplits> getSplits() {
        return splits;
    }

    @Override
    public String toString() {
        String newline = System.getProperty("line.separator");

        StringBuilder statsStringBuilder = new StringBuilder();
        statsStringBuilder.append("***");
        statsStringBuilder.append(Stats.class.getSimpleName());
        statsStringBuilder.append("***");
        statsStringBuilder.append(newline);

        if (splits != null) {
            // Each split is preceded by a line break and printed with its own toString. StatSplits
            // does not override toString, so this shows the class name and hash.
            for (StatSplits split : splits) {
                statsStringBuilder.append(newline);
                statsStringBuilder.append(split.toString());
            }
            return statsStringBuilder.toString();
        } else {
            statsStringBuilder.append("No Stats");
            return statsStringBuilder.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and read back as null by createTypedArrayList; a
        // non-null list, even a singleton, comes back as a mutable ArrayList.
        dest.writeTypedList(this.splits);
    }

    protected Stats(Parcel in) {
        this.splits = in.createTypedArrayList(StatSplits.CREATOR);
    }

    public static final Creator<Stats> CREATOR = new Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel source) {
            return new Stats(source);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
}

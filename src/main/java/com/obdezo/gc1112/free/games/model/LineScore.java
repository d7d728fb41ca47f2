/*
 * Parcelable live scoring state for one game: current period number, ordinal label and time text,
 * per-period tallies, both teams, power play strength and shootout results. getStatusString builds
 * a short status label from the time and ordinal strings. isPowerPlay flags special situations
 * from the two team entries. getShootoutGoals turns shootout totals into a one-goal credit for the
 * winner. The Parcel constructor and writeToParcel share one field order, and periods is left out
 * of both.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LineScore implements Parcelable {

    /**
     * These labels are compared case-insensitively against the ordinal and time strings in
     * getStatusString.
     */
    public static final String PERIOD_2 = "2nd";
    public static final String PERIOD_3 = "3rd";
    public static final String FINAL = "FINAL";
    public static final String SHOOT_OUT = "SO";

    private int currentPeriod;
    private String currentPeriodOrdinal;
    private String currentPeriodTimeRemaining;
    private ArrayList<Period> periods;
    private Teams teams;
    private String powerPlayStrength;
    private boolean hasShootout = false;
    private ShootOutInfo shootoutInfo;

    /**
     * Reads in exactly the order writeToParcel writes; periods is never parceled, so it is null on
     * a rebuilt object.
     */
    protected LineScore(Parcel in) {
        currentPeriod = in.readInt();
        currentPeriodOrdinal = in.readString();
        currentPeriodTimeRemaining = in.readString();
        teams = in.readParcelable(Teams.class.getClassLoader());
        powerPlayStrength = in.readString();
        // The flag travels as one byte, and any nonzero byte reads as true.
        hasShootout = in.readByte() != 0x00;
        shootoutInfo = in.readParcelable(ShootOutInfo.class.getClassLoader());
    }

    public boolean isHasShootout() {
        return hasShootout;
    }

    @Override
    public String toString() {
        String newLine = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append("***").append(LineScore.class.getSimpleName()).append("***").append(newLine);

        sb.append("currentPeriod: ").append(this.currentPeriod).append(newLine);
        sb.append("currentPeriodOrdinal: ").append(this.currentPeriodOrdinal).append(newLine);

        // periods and teams are guarded because either may be null, for example periods after
        // unparceling.
        if (periods != null) {
            for (Period p : periods) {
                sb.append(newLine);
                sb.append("periods: ").append(p.toString()).append(newLine);
            }
        }
        if (teams != null) {
            sb.append(newLine);
            sb.append("teams: ").append(teams.toString()).append(newLine);
        }
        return sb.toString();
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(final int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public String getCurrentPeriodOrdinal() {
        return currentPeriodOrdinal;
    }

    public void setCurrentPeriodOrdinal(final String currentPeriodOrdinal) {
        this.currentPeriodOrdinal = currentPeriodOrdinal;
    }

    public ArrayList<Period> getPeriods() {
        return periods;
    }

    public void setPeriods(final ArrayList<Period> periods) {
        this.periods = periods;
    }

    /**
     * Time FINAL with ordinal 3rd or 2nd gives FINAL. A non-FINAL time with ordinal SO gives SO.
     * Anything else joins both values: 12:34 with 2nd gives 12:34/2nd, and FINAL with OT gives
     * FINAL/OT. Null strings never match the constants and print as null in the joined form.
     */
    public String getStatusString() {
        if ((FINAL.equalsIgnoreCase(currentPeriodTimeRemaining)) &&
                (PERIOD_3.equalsIgnoreCase(currentPeriodOrdinal) || PERIOD_2.equalsIgnoreCase(currentPeriodOrdinal))) {
            return currentPeriodTimeRemaining;
        } else if (!FINAL.equalsIgnoreCase(currentPeriodTimeRemaining) && SHOOT_OUT.equalsIgnoreCase(currentPeriodOrdinal)) {
            return currentPeriodOrdinal;
        } else {
            return currentPeriodTimeRemaining + "/" + currentPeriodOrdinal;
        }
    }

    /**
     * teams must be set, since both team getters and isPowerPlay dereference it without a check.
     */
    public TeamAndGoal getAwayTeam() {
        return teams.away;
    }

    public TeamAndGoal getHomeTeam() {
        return teams.home;
    }

    public String getPowerPlayStrength() {
        return powerPlayStrength;
    }

    public String getCurrentPeriodTimeRemaining() {
        return currentPeriodTimeRemaining;
    }

    public void setCurrentPeriodTimeRemaining(final String currentPeriodTimeRemaining) {
        this.currentPeriodTimeRemaining = currentPeriodTimeRemaining;
    }

    public ShootOutInfo getShootoutInfo() {
        return shootoutInfo;
    }

    /**
     * Credits the shootout winner with one goal by comparing isHome with whether home scored at
     * least as many as away. Home 2, away 1 gives home 1 and away 0. A 1-1 tie also gives home 1
     * and away 0. shootoutInfo and both of its sides must be non-null.
     */
    public int getShootoutGoals(boolean isHome) {
        int homeTeamGoals = getShootoutInfo().getHome().getScores();
        int awayTeamGoals = getShootoutInfo().getAway().getScores();
        return isHome == (homeTeamGoals >= awayTeamGoals) ? 1 : 0;
    }

    /**
     * && binds tighter than ||, so the last clause means someone has scored and the margin is
     * under two. With no pulled goalie or power play, 2-1 gives true, 3-0 gives false and 0-0
     * gives false.
     */
    public boolean isPowerPlay() {

        TeamAndGoal home = teams.home;
        TeamAndGoal away = teams.away;

        return home.isGoaliePulled()
                || away.isGoaliePulled()
                || home.hasPowerPlay()
                || away.hasPowerPlay()
                || (home.getGoals() > 0 || away.getGoals() > 0)
                && Math.abs(home.getGoals() - away.getGoals()) < 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor; a new field has to be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(currentPeriod);
        dest.writeString(currentPeriodOrdinal);
        dest.writeString(currentPeriodTimeRemaining);
        dest.writeParcelable(teams, flags);
        dest.writeString(powerPlayStrength);
        dest.writeByte((byte) (hasShootout ? 0x01 : 0x00));
        dest.writeParcelable(shootoutInfo, flags);
    }

    public static final Creator<LineScore> CREATOR = new Creator<LineScore>() {
        @Override
        public LineScore createFromParcel(Parcel in) {
            return new LineScore(in);
        }

        @Override
        public LineScore[] newArray(int size) {
            return new LineScore[size];
        }
    };

    /**
     * Holds the shootout totals for each side, parceled away first and then home.
     */
    public static class ShootOutInfo implements Parcelable {

        private Team away;
        private Team home;

        protected ShootOutInfo(final Parcel in) {
            away = in.readParcelable(Team.class.getClassLoader());
            home = in.readParcelable(Team.class.getClassLoader());
        }

        public Team getAway() {
            return away;
        }

        public Team getHome() {
            return home;
        }

        /**
         * Holds one side's shootout scores and attempts; getShootoutGoals reads only scores.
         */
        public static class Team implements Parcelable {

            private int scores;
            private int attempts;

            protected Team(final Parcel in) {
                scores = in.readInt();
                attempts = in.readInt();
            }

            public int getScores() {
                return scores;
            }

            public int getAttempts() {
                return attempts;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(final Parcel dest, final int flags) {
                dest.writeInt(scores);
                dest.writeInt(attempts);
            }

            public static final Creator<Team> CREATOR = new Creator<Team>() {
                @Override
                public Team createFromParcel(final Parcel in) {
                    return new Team(in);
                }

                @Override
                public Team[] newArray(final int size) {
                    return new Team[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeParcelable(away, flags);
            dest.writeParcelable(home, flags);
        }

        public static final Creator<ShootOutInfo> CREATOR = new Creator<ShootOutInfo>() {
            @Override
            public ShootOutInfo createFromParcel(final Parcel in) {
                return new ShootOutInfo(in);
            }

            @Override
            public ShootOutInfo[] newArray(final int size) {
                return new ShootOutInfo[size];
            }
        };
    }
}

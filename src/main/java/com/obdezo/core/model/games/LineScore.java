/*
 * Holds the live line score of one game (period number and ordinal, time or status text, team
 * data, power-play, intermission and shootout details, and a period list) and carries it between
 * Android components as a Parcelable. Callers mostly read it through getters. getStatusString
 * joins the time text with the period ordinal into one display label, and isFinal and isInShootout
 * are derived from the same two strings. Each of the four nested Parcelable classes writes its
 * fields in one fixed order that its Parcel constructor reads back in the same order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.StatsTitles;

public class LineScore implements Parcelable {

    /**
     * Case-sensitive marker in the time text; getStatusString swaps it for
     * StatsTitles.getTitle(END) before adding the ordinal.
     */
    private static final String END = "END";

    /**
     * Ordinals are compared ignoring case in getStatusString. Only PERIOD_2 and PERIOD_3 let a
     * final status stand alone, so PERIOD_1 with FINAL still gets the ordinal appended.
     */
    public static final String PERIOD_1 = "1st";
    public static final String PERIOD_2 = "2nd";
    public static final String PERIOD_3 = "3rd";
    /**
     * isFinal matches this against the time text ignoring case, so "Final" and "FINAL" both count.
     */
    static final String FINAL = "FINAL";
    /**
     * getStatusString treats any ordinal that ends with this, e.g. "OT" or "2OT", as overtime;
     * that suffix test is case-sensitive.
     */
    public static final String OVER_TIME = "OT";
    /**
     * Matched ignoring case as an ordinal in getStatusString, but isInShootout compares the
     * returned text to it exactly.
     */
    public static final String SHOOT_OUT = "SO";

    private int currentPeriod;
    private String currentPeriodOrdinal;
    /**
     * Holds either a clock reading or a status word such as FINAL or END; isFinal and the
     * no-argument getStatusString read it.
     */
    private String currentPeriodTimeRemaining;
    /**
     * Has no setter here, and getHomeTeam and getAwayTeam read its fields without a null check, so
     * it must be set before they are called.
     */
    private Teams teams;
    private String powerPlayStrength;
    private PowerPlayInfo powerPlayInfo;
    private IntermissionInfo intermissionInfo;
    /**
     * Within this class only the field initializer and the Parcel constructor assign it; it is
     * kept apart from shootoutInfo.
     */
    private boolean hasShootout = false;
    private ShootOutInfo shootoutInfo;
    /**
     * Part of equals and hashCode but left out of toString.
     */
    private ArrayList<Period> periods;

    public LineScore() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LineScore lineScore = (LineScore) o;
        // Compares the same ten fields that hashCode hashes, so equal objects hash alike; periods
        // and the nested info objects use their own equals.
        return currentPeriod == lineScore.currentPeriod &&
                hasShootout == lineScore.hasShootout &&
                Objects.equals(currentPeriodOrdinal, lineScore.currentPeriodOrdinal) &&
                Objects.equals(currentPeriodTimeRemaining, lineScore.currentPeriodTimeRemaining) &&
                Objects.equals(periods, lineScore.periods) &&
                Objects.equals(teams, lineScore.teams) &&
                Objects.equals(powerPlayStrength, lineScore.powerPlayStrength) &&
                Objects.equals(powerPlayInfo, lineScore.powerPlayInfo) &&
                Objects.equals(intermissionInfo, lineScore.intermissionInfo) &&
                Objects.equals(shootoutInfo, lineScore.shootoutInfo);
    }

    public TeamAndGoal getAwayTeam() {
        return teams.away;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public String getCurrentPeriodOrdinal() {
        return currentPeriodOrdinal;
    }

    public String getCurrentPeriodTimeRemaining() {
        return currentPeriodTimeRemaining;
    }

    public TeamAndGoal getHomeTeam() {
        return teams.home;
    }

    public IntermissionInfo getIntermissionInfo() {
        return intermissionInfo;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this object.
     */
    public ArrayList<Period> getPeriods() {
        return periods;
    }

    public PowerPlayInfo getPowerPlayInfo() {
        return powerPlayInfo;
    }

    public String getPowerPlayStrength() {
        return powerPlayStrength;
    }

    public ShootOutInfo getShootoutInfo() {
        return shootoutInfo;
    }

    public String getStatusString() {
        return getStatusString(currentPeriodTimeRemaining);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields equals compares; changing one method without the other
        // breaks hash-based collections.
        return Objects.hash(currentPeriod, currentPeriodOrdinal, currentPeriodTimeRemaining,
            periods, teams, powerPlayStrength, powerPlayInfo, intermissionInfo, hasShootout, shootoutInfo);
    }

    public boolean isFinal() {
        // A null time text gives false, because equalsIgnoreCase(null) returns false.
        return FINAL.equalsIgnoreCase(currentPeriodTimeRemaining);
    }

    public boolean isHasShootout() {
        return hasShootout;
    }

    public boolean isInShootout() {
        // True only for an exact "SO" ordinal with a non-final time text, since getStatusString
        // then returns the bare ordinal. A finished shootout yields "FINAL / SO" and fails the
        // match, and a null ordinal returns false before the string is built.
        return currentPeriodOrdinal != null && getStatusString().equals(LineScore.SHOOT_OUT);
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setCurrentPeriodOrdinal(String currentPeriodOrdinal) {
        this.currentPeriodOrdinal = currentPeriodOrdinal;
    }

    public void setCurrentPeriodTimeRemaining(String currentPeriodTimeRemaining) {
        this.currentPeriodTimeRemaining = currentPeriodTimeRemaining;
    }

    public void setPeriods(ArrayList<Period> periods) {
        this.periods = periods;
    }

    public void setPowerPlayInfo(PowerPlayInfo powerPlayInfo) {
        this.powerPlayInfo = powerPlayInfo;
    }

    public void setPowerPlayStrength(String powerPlayStrength) {
        this.powerPlayStrength = powerPlayStrength;
    }

    @Override
    public String toString() {
        // The platform line separator puts each nested object on its own line of output.
        String newLine = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        sb.append("LineScore{")
            .append("currentPeriod=")
            .append(currentPeriod)
            .append(", currentPeriodOrdinal='")
            .append(currentPeriodOrdinal)
            .append('\'')
            .append(", currentPeriodTimeRemaining='")
            .append(currentPeriodTimeRemaining)
            .append('\'')
            .append(", powerPlayStrength='")
            .append(powerPlayStrength)
            .append('\'')
            .append(", hasShootout=")
            .append(hasShootout)
            .append(newLine)
            .append(teams)
            .append(newLine)
            .append(powerPlayInfo)
            .append(newLine)
            .append(intermissionInfo)
            .append(newLine)
            .append(shootoutInfo)
            .append('}');

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout. The Parcel constructor must read the same fields
        // in the same order and types, or every later field is misread.
        dest.writeInt(this.currentPeriod);
        dest.writeString(this.currentPeriodOrdinal);
        dest.writeString(this.currentPeriodTimeRemaining);
        dest.writeParcelable(this.teams, flags);
        dest.writeString(this.powerPlayStrength);
        dest.writeParcelable(this.powerPlayInfo, flags);
        dest.writeParcelable(this.intermissionInfo, flags);
        // Stored as one byte, 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.hasShootout ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shootoutInfo, flags);
        // Written as a typed list so the reader can rebuild each element with Period.CREATOR.
        dest.writeTypedList(this.periods);
    }

    /**
     * Android calls this to rebuild a LineScore through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LineScore> CREATOR = new Parcelable.Creator<LineScore>() {
        @Override
        public LineScore createFromParcel(Parcel source) {
            return new LineScore(source);
        }

        @Override
        public LineScore[] newArray(int size) {
            return new LineScore[size];
        }
    };

    /**
     * Builds the status text from the given time string and the current period ordinal.
     *
     * @param currentPeriodTimeRemaining the time or status text to combine with the period ordinal
     * @return the status text to display
     */
    public String getStatusString(String currentPeriodTimeRemaining) {
        // Branches are tried in order. isFinal reads the field, not the parameter, so the argument
        // does not choose among the first three branches. A final game in the 2nd or 3rd period
        // returns the stored text alone, e.g. "Final" with ordinal "3rd" gives "Final".
        if (isFinal() && (PERIOD_3.equalsIgnoreCase(currentPeriodOrdinal)
            || PERIOD_2.equalsIgnoreCase(currentPeriodOrdinal))) {

            // Returns the field, not the parameter, so the argument is ignored on this path.
            return this.currentPeriodTimeRemaining;

        } else if (SHOOT_OUT.equalsIgnoreCase(currentPeriodOrdinal)) {
            // A shootout still running shows only the ordinal, e.g. "SO"; a finished one puts the
            // argument first, e.g. "FINAL / SO".
            if (!isFinal()) {
                return this.currentPeriodOrdinal;
            } else {
                return currentPeriodTimeRemaining + " / " + this.currentPeriodOrdinal;
            }
        } else if (isFinal() && this.currentPeriodOrdinal != null && (this.currentPeriodOrdinal.endsWith(LineScore.OVER_TIME))) {
            return currentPeriodTimeRemaining + " / " + this.currentPeriodOrdinal;
        } else if (currentPeriodTimeRemaining.equals(END)) {
            // Only the exact text "END" is replaced, by whatever StatsTitles returns for it. The
            // argument must be non-null to get this far, because equals is called on it.
            currentPeriodTimeRemaining = StatsTitles.getTitle(currentPeriodTimeRemaining);
        }

        // Every other case joins argument and ordinal with a space, e.g. "12:34" and "2nd" give
        // "12:34 2nd". "FINAL" with "1st" gives "FINAL 1st", because PERIOD_1 is not in the first
        // branch. A null ordinal appears as the text "null".
        return currentPeriodTimeRemaining + " " + this.currentPeriodOrdinal;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nested object is read with
     * its own class's loader so readParcelable can find its CREATOR.
     */
    protected LineScore(Parcel in) {
        this.currentPeriod = in.readInt();
        this.currentPeriodOrdinal = in.readString();
        this.currentPeriodTimeRemaining = in.readString();
        this.teams = in.readParcelable(Teams.class.getClassLoader());
        this.powerPlayStrength = in.readString();
        this.powerPlayInfo = in.readParcelable(PowerPlayInfo.class.getClassLoader());
        this.intermissionInfo = in.readParcelable(IntermissionInfo.class.getClassLoader());
        this.hasShootout = in.readByte() != 0;
        this.shootoutInfo = in.readParcelable(ShootOutInfo.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.periods = in.createTypedArrayList(Period.CREATOR);
    }

    /**
     * Intermission state as two int counters and a flag, parcelled as remaining, elapsed, then one
     * flag byte.
     */
    public static class IntermissionInfo implements Parcelable {
        private int intermissionTimeRemaining;
        private int intermissionTimeElapsed;
        private boolean inIntermission = false;

        public IntermissionInfo() {
        }

        /**
         * Takes elapsed before remaining, the reverse of the field and Parcel order, so arguments
         * must follow this signature.
         */
        public IntermissionInfo(int intermissionTimeElapsed, int intermissionTimeRemaining, boolean inIntermission) {
            this.intermissionTimeRemaining = intermissionTimeRemaining;
            this.intermissionTimeElapsed = intermissionTimeElapsed;
            this.inIntermission = inIntermission;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            IntermissionInfo that = (IntermissionInfo) o;
            return intermissionTimeRemaining == that.intermissionTimeRemaining &&
                    intermissionTimeElapsed == that.intermissionTimeElapsed &&
                    inIntermission == that.inIntermission;
        }

        public int getIntermissionTimeElapsed() {
            return intermissionTimeElapsed;
        }

        public int getIntermissionTimeRemaining() {
            return intermissionTimeRemaining;
        }

        public String getIntermissionTimeString() {
            //formats 0-> 00:00, 1-> 00:01, 62->01:02
            return String.format(Locale.getDefault(),
                    "%02d:%02d",
                    intermissionTimeRemaining / 60, // minutes
                    intermissionTimeRemaining % 60); // seconds

        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares.
            return Objects.hash(intermissionTimeRemaining, intermissionTimeElapsed, inIntermission);
        }

        public boolean isInIntermission() {
            return inIntermission;
        }

        @Override
        public String toString() {
            return "IntermissionInfo{" +
                    "inIntermission=" + inIntermission +
                    ", intermissionTimeRemaining=" + intermissionTimeRemaining +
                    ", intermissionTimeElapsed=" + intermissionTimeElapsed +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order remaining, elapsed, flag must match the Parcel constructor below.
            dest.writeInt(this.intermissionTimeRemaining);
            dest.writeInt(this.intermissionTimeElapsed);
            dest.writeByte(this.inIntermission ? (byte) 1 : (byte) 0);
        }

        protected IntermissionInfo(Parcel in) {
            this.intermissionTimeRemaining = in.readInt();
            this.intermissionTimeElapsed = in.readInt();
            this.inIntermission = in.readByte() != 0;
        }

        public static final Parcelable.Creator<IntermissionInfo> CREATOR = new Parcelable.Creator<IntermissionInfo>() {
            @Override
            public IntermissionInfo createFromParcel(Parcel source) {
                return new IntermissionInfo(source);
            }

            @Override
            public IntermissionInfo[] newArray(int size) {
                return new IntermissionInfo[size];
            }
        };
    }

    /**
     * Power-play clock and flag, laid out like IntermissionInfo; it declares only the protected
     * Parcel constructor.
     */
    public static class PowerPlayInfo implements Parcelable {
        private int situationTimeRemaining;
        private int situationTimeElapsed;
        private boolean inSituation = false;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PowerPlayInfo that = (PowerPlayInfo) o;
            return situationTimeRemaining == that.situationTimeRemaining &&
                    situationTimeElapsed == that.situationTimeElapsed &&
                    inSituation == that.inSituation;
        }

        public int getSituationTimeElapsed() {
            return situationTimeElapsed;
        }

        public int getSituationTimeRemaining() {
            return situationTimeRemaining;
        }

        public String getSituationTimeString() {
            //formats 0-> 00:00, 1-> 00:01, 62->01:02
            return String.format("%02d:%02d",
                    situationTimeRemaining / 60, // minutes
                    situationTimeRemaining % 60); // seconds
        }

        @Override
        public int hashCode() {
            return Objects.hash(situationTimeRemaining, situationTimeElapsed, inSituation);
        }

        public boolean isInSituation() {
            return inSituation;
        }

        @Override
        public String toString() {
            return "PowerPlayInfo{" +
                    "inSituation=" + inSituation +
                    ", situationTimeRemaining=" + situationTimeRemaining +
                    ", situationTimeElapsed=" + situationTimeElapsed +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order remaining, elapsed, flag must match the Parcel constructor below.
            dest.writeInt(this.situationTimeRemaining);
            dest.writeInt(this.situationTimeElapsed);
            dest.writeByte(this.inSituation ? (byte) 1 : (byte) 0);
        }

        protected PowerPlayInfo(Parcel in) {
            this.situationTimeRemaining = in.readInt();
            this.situationTimeElapsed = in.readInt();
            this.inSituation = in.readByte() != 0;
        }

        public static final Parcelable.Creator<PowerPlayInfo> CREATOR = new Parcelable.Creator<PowerPlayInfo>() {
            @Override
            public PowerPlayInfo createFromParcel(Parcel source) {
                return new PowerPlayInfo(source);
            }

            @Override
            public PowerPlayInfo[] newArray(int size) {
                return new PowerPlayInfo[size];
            }
        };
    }

    /**
     * Shootout tallies for each side as two nested Team objects, parcelled away first, then home.
     */
    public static class ShootOutInfo implements Parcelable {
        private Team away;
        private Team home;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ShootOutInfo that = (ShootOutInfo) o;
            // Objects.equals lets two null sides compare equal.
            return Objects.equals(away, that.away) &&
                    Objects.equals(home, that.home);
        }

        public Team getAway() {
            return away;
        }

        public Team getHome() {
            return home;
        }

        @Override
        public int hashCode() {
            return Objects.hash(away, home);
        }

        @Override
        public String toString() {
            return "ShootOutInfo{" +
                    "away=" + away +
                    ", home=" + home +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.away, flags);
            dest.writeParcelable(this.home, flags);
        }

        protected ShootOutInfo(Parcel in) {
            // Reads away then home, mirroring writeToParcel; a side written as null is read back
            // as null.
            this.away = in.readParcelable(Team.class.getClassLoader());
            this.home = in.readParcelable(Team.class.getClassLoader());
        }

        public static final Parcelable.Creator<ShootOutInfo> CREATOR = new Parcelable.Creator<ShootOutInfo>() {
            @Override
            public ShootOutInfo createFromParcel(Parcel source) {
                return new ShootOutInfo(source);
            }

            @Override
            public ShootOutInfo[] newArray(int size) {
                return new ShootOutInfo[size];
            }
        };

        /**
         * Per-side shootout pair of scores and attempts, parcelled as two ints in that order.
         */
        public static class Team implements Parcelable {
            private int scores;
            private int attempts;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Team team = (Team) o;
                return scores == team.scores &&
                        attempts == team.attempts;
            }

            public int getAttempts() {
                return attempts;
            }

            public int getScores() {
                return scores;
            }

            @Override
            public int hashCode() {
                return Objects.hash(scores, attempts);
            }

            @Override
            public String toString() {
                return "Team{" +
                        "scores=" + scores +
                        ", attempts=" + attempts +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order scores, attempts must match the Parcel constructor below.
                dest.writeInt(this.scores);
                dest.writeInt(this.attempts);
            }

            protected Team(Parcel in) {
                this.scores = in.readInt();
                this.attempts = in.readInt();
            }

            public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
                @Override
                public Team createFromParcel(Parcel source) {
                    return new Team(source);
                }

                @Override
                public Team[] newArray(int size) {
                    return new Team[size];
                }
            };
        }
    }
}

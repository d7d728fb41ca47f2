/*
 * Carries a playoff series (its current game, code, round, conference and matchup teams) as an
 * Android Parcelable. The protected Parcel constructor, reached here only through CREATOR, reads
 * the fields in the same order writeToParcel writes them. The nested Round and Names classes
 * follow the same read/write pairing. currentGame is the only field a caller can replace after
 * construction.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Conference;

import java.util.List;

public class Series implements Parcelable {

    private CurrentGame currentGame;
    private String seriesCode;
    private Round round;
    private Conference conference;
    private List<MatchupTeam> matchupTeams;

    /**
     * The read order must mirror writeToParcel: currentGame, seriesCode, round, conference,
     * matchupTeams. Swapping two reads would interpret one field's bytes as another's.
     */
    protected Series(Parcel in) {
        currentGame = in.readParcelable(CurrentGame.class.getClassLoader());
        seriesCode = in.readString();
        round = in.readParcelable(Round.class.getClassLoader());
        conference = in.readParcelable(Conference.class.getClassLoader());
        // Pairs with writeTypedList in writeToParcel and rebuilds each element through
        // MatchupTeam.CREATOR.
        matchupTeams = in.createTypedArrayList(MatchupTeam.CREATOR);
    }

    public Conference getConference() {
        return conference;
    }

    public CurrentGame getCurrentGame() {
        return currentGame;
    }

    public List<MatchupTeam> getMatchupTeams() {
        return matchupTeams;
    }

    public Round getRound() {
        return round;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setCurrentGame(CurrentGame currentGame) {
        this.currentGame = currentGame;
    }

    /**
     * Android looks up this static field by name to rebuild a Series from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    public static class Round implements Parcelable {
        /**
         * The round number that isStanleyCup treats as the final: number 4 gives true, 3 gives
         * false.
         */
        private static final int STANLEY_CUP_FINAL_ROUND = 4;
        private int number;
        private Names names;

        protected Round(Parcel in) {
            number = in.readInt();
            names = in.readParcelable(Names.class.getClassLoader());
        }

        public static final Creator<Round> CREATOR = new Creator<Round>() {
            @Override
            public Round createFromParcel(Parcel in) {
                return new Round(in);
            }

            @Override
            public Round[] newArray(int size) {
                return new Round[size];
            }
        };

        public String getName() {
            // Falls back to an empty string when no names object was supplied, so callers can
            // display the result without a null check.
            return names != null ? names.getName() : "";
        }

        public int getNumber() {
            return number;
        }

        public boolean isStanleyCup() {
            return number == STANLEY_CUP_FINAL_ROUND;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order Round(Parcel) reads: the int first, then names.
            dest.writeInt(number);
            dest.writeParcelable(names, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class Names implements Parcelable {

            private String name;

            protected Names(Parcel in) {
                name = in.readString();
            }

            public static final Creator<Names> CREATOR = new Creator<Names>() {
                @Override
                public Names createFromParcel(Parcel in) {
                    return new Names(in);
                }

                @Override
                public Names[] newArray(int size) {
                    return new Names[size];
                }
            };

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android that no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(currentGame, flags);
        dest.writeString(seriesCode);
        dest.writeParcelable(round, flags);
        dest.writeParcelable(conference, flags);
        dest.writeTypedList(matchupTeams);
    }
}

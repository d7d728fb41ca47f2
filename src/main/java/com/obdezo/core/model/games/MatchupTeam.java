/*
 * Parcelable holder for one team in a matchup: the club team, its seed and its series record. Each
 * of the three classes has only a protected Parcel constructor, reached through its CREATOR. Each
 * writes its fields in one order and reads them back in that same order. getSeedTextContent turns
 * the seed type into display text.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obdezo.core.model.club.Team;

public class MatchupTeam implements Parcelable {
    private Team team;
    private Seed seed;
    private SeriesRecord seriesRecord;

    protected MatchupTeam(Parcel in) {
        // Reads team, seed and series record in the order writeToParcel writes them, each with its
        // own class's loader.
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.seed = in.readParcelable(Seed.class.getClassLoader());
        this.seriesRecord = in.readParcelable(SeriesRecord.class.getClassLoader());
    }

    public Seed getSeed() {
        return seed;
    }

    public String getSeedTextContent() {
        // Requires seed to be non-null. A null or empty type gives "", digits only gain a leading
        // hash, e.g. "3" gives "#3", and anything else, e.g. "A1", comes back unchanged.
        String seedType = seed.getType();

        if (TextUtils.isEmpty(seedType)) {
            return "";
        }

        // if seed.getType() is only digits, format #[number].
        return TextUtils.isDigitsOnly(seedType) ? String.format("#%s", seedType) : seedType;
    }

    public SeriesRecord getSeriesRecord() {
        return seriesRecord;
    }

    public Team getTeam() {
        return team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order team, seed, series record must match the Parcel constructor above.
        dest.writeParcelable(this.team, flags);
        dest.writeParcelable(this.seed, flags);
        dest.writeParcelable(this.seriesRecord, flags);
    }

    public static final Creator<MatchupTeam> CREATOR = new Creator<MatchupTeam>() {
        @Override
        public MatchupTeam createFromParcel(Parcel source) {
            return new MatchupTeam(source);
        }

        @Override
        public MatchupTeam[] newArray(int size) {
            return new MatchupTeam[size];
        }
    };

    /**
     * Win and loss counts, parcelled as wins then losses.
     */
    public static class SeriesRecord implements Parcelable {
        private int wins;
        private int losses;

        protected SeriesRecord(Parcel in) {
            this.wins = in.readInt();
            this.losses = in.readInt();
        }

        public int getLosses() {
            return losses;
        }

        public int getWins() {
            return wins;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.wins);
            dest.writeInt(this.losses);
        }

        public static final Creator<SeriesRecord> CREATOR = new Creator<SeriesRecord>() {
            @Override
            public SeriesRecord createFromParcel(Parcel source) {
                return new SeriesRecord(source);
            }

            @Override
            public SeriesRecord[] newArray(int size) {
                return new SeriesRecord[size];
            }
        };
    }

    public static class Seed implements Parcelable {
        private String type;
        private int rank;
        /**
         * Parcelled with the other fields but has no getter in this class.
         */
        private boolean isTop;

        protected Seed(Parcel in) {
            // Reads type, rank, then the flag byte, mirroring writeToParcel.
            this.type = in.readString();
            this.rank = in.readInt();
            this.isTop = in.readByte() != 0;
        }

        public int getRank() {
            return rank;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeInt(this.rank);
            dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        }

        public static final Creator<Seed> CREATOR = new Creator<Seed>() {
            @Override
            public Seed createFromParcel(Parcel source) {
                return new Seed(source);
            }

            @Override
            public Seed[] newArray(int size) {
                return new Seed[size];
            }
        };
    }
}

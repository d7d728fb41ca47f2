/*
 * Carries one block of stats tagged by a type string, and resolves that string to a StatType
 * constant whenever the type is set. Only the type string and the splits cross a Parcel. The
 * Parcel constructor reads them in the order writeToParcel writes them, then rebuilds statType by
 * calling setType, so the enum itself is never parcelled.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Logger;

/**
 * Holds one block of stats of a named type; the type string and the splits cross a Parcel, and
 * the enum is resolved again from the type.
 */
public class StatContainer implements Parcelable {
    /**
     * Each constant's name string spells the constant exactly, and setType matches against it
     * case-sensitively, so a new constant also needs its own branch in setType.
     */
    public enum StatType {
        PECOTA("PECOTA"),
        PECOTA_ROS("PECOTA_ROS"),
        YEAR_BY_YEAR("YEAR_BY_YEAR"),
        YEAR_BY_YEAR_PLAYOFFS("YEAR_BY_YEAR_PLAYOFFS"),
        CAREER_REGULAR_SEASON("CAREER_REGULAR_SEASON"),
        CAREER_PLAYOFFS("CAREER_PLAYOFFS"),
        VS_TEAM("VS_TEAM");

        private String name;

        StatType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Derived from type by setType and never written to a Parcel; it stays null when the type
     * string matches no constant.
     */
    @SuppressWarnings("unused")
    private StatType statType;

    private String type;
    private StatSplits splits;

    /**
     * Type and splits are read back; statType is resolved from the type through setType.
     */
    protected StatContainer(Parcel in) {
        type = in.readString();
        // setType calls equals on the stored string, so a null type would throw; skipping the call
        // leaves both type and statType null.
        if (type != null) {
            setType(type);
        }
        // Passing the StatSplits class loader lets the nested Parcelable be instantiated; a null
        // splits written by writeParcelable comes back null.
        splits = in.readParcelable(StatSplits.class.getClassLoader());
    }

    public StatSplits getSplits() {
        return splits;
    }

    public void setSplits(StatSplits splits) {
        this.splits = splits;
    }

    public StatType getStatType() {
        return statType;
    }


    public String getType() {
        return type;
    }

    /**
     * Stores the raw string, then checks the constants in order. For example "VS_TEAM" yields
     * VS_TEAM, while "vs_team" matches nothing, is logged, and leaves statType null. A null
     * argument throws before any matching.
     */
    public void setType(String type) {
        this.type = type;

        if (this.type.equals(StatType.PECOTA.getName())) {
            this.statType = StatType.PECOTA;
        } else if (this.type.equals(StatType.PECOTA_ROS.getName())) {
            this.statType = StatType.PECOTA_ROS;
        } else if (this.type.equals(StatType.YEAR_BY_YEAR.getName())) {
            this.statType = StatType.YEAR_BY_YEAR;
        } else if (this.type.equals(StatType.YEAR_BY_YEAR_PLAYOFFS.getName())) {
            this.statType = StatType.YEAR_BY_YEAR_PLAYOFFS;
        } else if (this.type.equals(StatType.CAREER_REGULAR_SEASON.getName())) {
            this.statType = StatType.CAREER_REGULAR_SEASON;
        } else if (this.type.equals(StatType.CAREER_PLAYOFFS.getName())) {
            this.statType = StatType.CAREER_PLAYOFFS;
        } else if (this.type.equals(StatType.VS_TEAM.getName())) {
            this.statType = StatType.VS_TEAM;
        } else {
            Logger.d("Unknown stat type: " + type);
            this.statType = null;
        }
    }

    @Override
    public String toString() {
        String newline = System.getProperty("line.separator");

        StringBuffer result = new StringBuffer();
        result.append("***");
        result.append(StatContainer.class.toString());
        result.append("***");
        result.append(newline);
        result.append("type: ");
        result.append(type);
        result.append(newline);
        result.append("splits: ");
        result.append("TBD");
        result.append(newline);
        result.append("StatData: ");
        result.append("TBD");
        result.append(newline);
        result.append("StatType: ");
        // Prints null rather than failing when the type string was unknown.
        result.append(statType != null ? statType.getName() : null);
        result.append(newline);

        return result.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with the Parcel constructor, which reads the type and then the splits.
        parcel.writeString(type);
        parcel.writeParcelable(splits, flags);
    }

    public static final Creator<com.obdezo.core.model.stats.StatContainer> CREATOR = new Creator<StatContainer>() {
        @Override
        public com.obdezo.core.model.stats.StatContainer createFromParcel(Parcel in) {
            return new com.obdezo.core.model.stats.StatContainer(in);
        }

        @Override
        public com.obdezo.core.model.stats.StatContainer[] newArray(int size) {
            return new StatContainer[size];
        }
    };
}

/*
 * Holds one block of player stats: the raw type string, the StatType enum derived from it, and the
 * splits. setType is the only place that sets statType, so getStatType reflects the last string
 * passed to setType. Parcelling writes only type and splits, and the Parcel constructor rebuilds
 * statType by running setType again.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

public class StatContainer implements Parcelable {

    private String type;
    private StatSplits splits;
    private StatType statType;

    @Override
    public String toString() {
        final String lineSep = System.getProperty("line.separator");
        final StringBuffer sb = new StringBuffer();
        sb.append("***").append(StatContainer.class.toString()).append("***").append(lineSep);
        sb.append("type: ").append(type).append(lineSep);
        sb.append("splits: ").append("TBD").append(lineSep);
        sb.append("StatData: ").append("TBD").append(lineSep);
        // Prints null when statType is null, which happens for an unrecognised
        // type or before setType is called.
        sb.append("StatType: ").append(statType == null ? null : statType.getName()).append(lineSep);

        return sb.toString();
    }

    public String getType() {
        return type;
    }

    /**
     * Expects a non-null type, which the Parcel constructor checks before calling. Matching is
     * exact and case-sensitive against each constant's getName, so "PECOTA_ROS" gives PECOTA_ROS,
     * while "pecota" logs an error and leaves statType null.
     */
    public void setType(String type) {
        this.type = type;
        if (this.type.equals(StatType.PECOTA.getName())) {
            statType = StatType.PECOTA;
        } else if (this.type.equals(StatType.PECOTA_ROS.getName())) {
            statType = StatType.PECOTA_ROS;
        } else if (this.type.equals(StatType.YEAR_BY_YEAR.getName())) {
            statType = StatType.YEAR_BY_YEAR;
        } else if (this.type.equals(StatType.YEAR_BY_YEAR_PLAYOFFS.getName())) {
            statType = StatType.YEAR_BY_YEAR_PLAYOFFS;
        } else if (this.type.equals(StatType.CAREER_REGULAR_SEASON.getName())) {
            statType = StatType.CAREER_REGULAR_SEASON;
        } else if (this.type.equals(StatType.CAREER_PLAYOFFS.getName())) {
            statType = StatType.CAREER_PLAYOFFS;
        } else if (this.type.equals(StatType.VS_TEAM.getName())) {
            statType = StatType.VS_TEAM;
        } else {
            LogHelper.e(StatContainer.class.getSimpleName(), "Unknown stat type");
            statType = null;
        }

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

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<StatContainer> CREATOR = new Parcelable.Creator<StatContainer>() {
        @Override
        public StatContainer createFromParcel(Parcel source) {
            return new StatContainer(source);
        }

        @Override
        public StatContainer[] newArray(int size) {
            return new StatContainer[size];
        }
    };

    /**
     * Each constant's name string is the same text as its identifier, and setType matches incoming
     * type strings against these names.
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
        private StatType(String name) {
            this.name = name;
        }

        public String getName() {
           return name;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The restored object derives statType from type through setType.
        dest.writeString(this.type);
        dest.writeParcelable(this.splits, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them: type, then splits. StatSplits' class
     * loader is passed so the nested parcelable can be found.
     */
    protected StatContainer(Parcel in) {
        this.type = in.readString();
        if (this.type != null) {
            setType(this.type);
        }
        this.splits = in.readParcelable(StatSplits.class.getClassLoader());
    }

}

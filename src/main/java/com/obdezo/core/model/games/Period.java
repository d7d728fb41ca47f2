/*
 * Parcelable model of one game period, holding a Goal value for each side together with the period
 * number and its ordinal label. getGoalForTeam chooses the home or away Goal from a boolean.
 * equals and hashCode cover all four fields. toString prints them one per line, and parcelling
 * writes them in the same fixed order the Parcel constructor reads them back.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Period implements Parcelable {


    /**
     * Either Goal may be null, for example when the object comes from the no-arg constructor, and
     * the getters return it unchanged.
     */
    private Goal away;
    private Goal home;
    private int num;
    private String ordinalNum;

    public Period() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Period period = (Period) o;
        return num == period.num &&
                Objects.equals(away, period.away) &&
                Objects.equals(home, period.home) &&
                Objects.equals(ordinalNum, period.ordinalNum);
    }

    public Goal getAwayGoal() {
        return away;
    }

    /**
     * true returns the home Goal and false the away Goal; no other data is consulted.
     */
    public Goal getGoalForTeam(boolean isHomeTeam) {
        if (isHomeTeam) {
            return getHomeGoal();
        } else {
            return getAwayGoal();
        }

    }

    public Goal getHomeGoal() {
        return home;
    }

    public int getNum() {
        return num;
    }

    public String getOrdinalNum() {
        return ordinalNum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(away, home, num, ordinalNum);
    }

    public void setOrdinalNum(String ordinalNum) {
        this.ordinalNum = ordinalNum;
    }

    @Override
    public String toString() {
        // Uses the platform line separator, so the text differs between systems, and
        // StringBuffer.append writes "null" for unset fields.
        String newLine = System.getProperty("line.separator");

        StringBuffer result = new StringBuffer();
        result.append("***");
        result.append(Period.class.getSimpleName());
        result.append("***");
        result.append(newLine);
        result.append("home: ");
        result.append(home);
        result.append(newLine);
        result.append("away: ");
        result.append(away);
        result.append(newLine);
        result.append("num: ");
        result.append(num);
        result.append(newLine);
        result.append("ordinalNum: ");
        result.append(ordinalNum);

        return result.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as away, home, num, ordinalNum, and Period(Parcel) must read them in
        // exactly that order.
        dest.writeParcelable(this.away, flags);
        dest.writeParcelable(this.home, flags);
        dest.writeInt(this.num);
        dest.writeString(this.ordinalNum);
    }

    protected Period(Parcel in) {
        // Goal's class loader is passed so that readParcelable can locate Goal's CREATOR when
        // rebuilding each side.
        this.away = in.readParcelable(Goal.class.getClassLoader());
        this.home = in.readParcelable(Goal.class.getClassLoader());
        this.num = in.readInt();
        this.ordinalNum = in.readString();
    }

    public static final Parcelable.Creator<Period> CREATOR = new Parcelable.Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}

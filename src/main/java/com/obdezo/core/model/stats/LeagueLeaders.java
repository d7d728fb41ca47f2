/*
 * Wraps a list of Leaders objects, one per category, and parcels it as a single typed list.
 * Reading and writing that list are the whole serialized form, so the parcel constructor and
 * writeToParcel must stay in step.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LeagueLeaders implements Parcelable {

    private ArrayList<Leaders> leagueLeaders;

    protected LeagueLeaders(Parcel in) {
        // Each entry is rebuilt by Leaders.CREATOR, and a null list reads back as null.
        leagueLeaders = in.createTypedArrayList(Leaders.CREATOR);
    }

    public static final Creator<LeagueLeaders> CREATOR = new Creator<LeagueLeaders>() {
        @Override
        public LeagueLeaders createFromParcel(Parcel in) {
            return new LeagueLeaders(in);
        }

        @Override
        public LeagueLeaders[] newArray(int size) {
            return new LeagueLeaders[size];
        }
    };

    public ArrayList<Leaders> getLeagueLeaders() {
        return leagueLeaders;
    }

    public void setLeagueLeaders(final ArrayList<Leaders> leagueLeaders) {
        this.leagueLeaders = leagueLeaders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(leagueLeaders);
    }
}

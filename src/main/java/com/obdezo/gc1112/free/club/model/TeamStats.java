/*
 * Parcelable set of named stat values with a display label. Lookups scan the list for a category
 * whose name matches and read its value, and the parcel carries the label followed by the list.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStats implements Parcelable {
    private String typeDisplayName;
    private ArrayList<StatsCategoryItem> stats;

    public TeamStats(final String typeDisplayName, final ArrayList<StatsCategoryItem> stats) {
        this.typeDisplayName = typeDisplayName;
        this.stats = stats;
    }

    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    public List<StatsCategoryItem> getStats() {
        return stats;
    }

    /**
     * Returns 0 when the list is null or no category matches, so a missing stat reads the same as
     * a stat of zero; asking for "wins" on an empty list gives 0.
     */
    public float getStatValue(final String category) {
        float value = 0;
        if (stats != null) {
            final StatsCategoryItem item = getStatCategory(category);
            if (item != null) {
                value = item.getValue();
            }
        }
        return value;
    }

    /**
     * Linear scan that returns the first match; TextUtils.equals treats two nulls as equal, so a
     * null category finds an item whose category is null.
     */
    public StatsCategoryItem getStatCategory(final String category) {
        if (stats != null) {
            for (final StatsCategoryItem item : stats) {
                if (TextUtils.equals(item.getCategory(), category)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Both typeDisplayName and the stats list travel through the parcel.
     */
    protected TeamStats(Parcel in) {
        typeDisplayName = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null stats list
        // comes back as null.
        stats = in.createTypedArrayList(StatsCategoryItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: the string first, then the typed
        // list.
        dest.writeString(typeDisplayName);
        dest.writeTypedList(stats);
    }

    public static final Creator<TeamStats> CREATOR = new Creator<TeamStats>() {
        @Override
        public TeamStats createFromParcel(Parcel in) {
            return new TeamStats(in);
        }

        @Override
        public TeamStats[] newArray(int size) {
            return new TeamStats[size];
        }
    };
}

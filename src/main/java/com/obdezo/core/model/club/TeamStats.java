/*
 * Groups a list of StatsCategoryItem under a display name and looks items up by category,
 * returning either the matching item or its value; Team keeps one of these and forwards its stat
 * queries here. Instances move between Android components as parcels, with the list written as a
 * typed list of StatsCategoryItem.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStats implements Parcelable {

    private String typeDisplayName;
    private ArrayList<StatsCategoryItem> stats;

    public TeamStats(String typeDisplayName, ArrayList<StatsCategoryItem> stats) {
        this.typeDisplayName = typeDisplayName;
        this.stats = stats;
    }

    public StatsCategoryItem getStatCategory(String category) {
        if (stats != null) {
            if (category == null) {
                // A null category returns the first item without searching.
                return stats.get(0);
            }
            for (StatsCategoryItem categoryItem : stats) {
                // TextUtils.equals treats two nulls as equal, and the loop returns the first
                // match, so a later item with the same category is never reached.
                if (TextUtils.equals(categoryItem.getCategory(), category)) {
                    return categoryItem;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no list or no item matches; for example, asking for an absent
     * category gives 0.0f.
     */
    public float getStatValue(String category) {
        if (stats != null) {
            StatsCategoryItem statCategoryItem = getStatCategory(category);
            if (statCategoryItem != null) {
                return statCategoryItem.getValue();
            }
        }
        return 0F;
    }

    public List<StatsCategoryItem> getStats() {
        return stats;
    }

    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both typeDisplayName and the stats list are parceled, in that order.
        dest.writeString(this.typeDisplayName);
        dest.writeTypedList(this.stats);
    }

    protected TeamStats(Parcel in) {
        this.typeDisplayName = in.readString();
        // createTypedArrayList with StatsCategoryItem.CREATOR pairs with writeTypedList and yields
        // null when a null list was written.
        this.stats = in.createTypedArrayList(StatsCategoryItem.CREATOR);
    }

    public static final Creator<TeamStats> CREATOR = new Creator<TeamStats>() {
        @Override
        public TeamStats createFromParcel(Parcel source) {
            return new TeamStats(source);
        }

        @Override
        public TeamStats[] newArray(int size) {
            return new TeamStats[size];
        }
    };
}

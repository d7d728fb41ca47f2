/*
 * Holds one named statistic with its nullable Float value, a rank and the rank's display label,
 * and can be parceled for Android. Equality and hashing both use only the category, so two items
 * with the same category but different values are equal and collide in sets and maps.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

public class StatsCategoryItem implements Parcelable {

    private String category;
    private Float value;
    private int rank;
    private String rankLabel;

    public StatsCategoryItem(String category) {
        this.category = category;
    }

    /**
     * The label is stored as given, and rank stays 0 until setRank is called.
     */
    public StatsCategoryItem(String category, Float value, String rankLabel) {
        this.category = category;
        this.value = value;
        this.rankLabel = rankLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StatsCategoryItem) {
            StatsCategoryItem item = (StatsCategoryItem) o;
            // Only the category decides equality, which matches hashCode below.
            return this.getCategory().equals(item.getCategory());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null category hashes to 0, which keeps hashCode consistent with comparing categories
        // alone.
        return category == null ? 0 : category.hashCode();
    }

    public String getCategory() {
        return category;
    }

    public int getRank() {
        return rank;
    }

    public String getRankLabel() {
        return rankLabel;
    }

    public Float getValue() {
        return value;
    }

    public void setRank(int rank) {
        this.rank = rank;
        // This overwrites any label passed to the constructor with the rank's decimal text; for
        // example, setRank(3) sets rankLabel to "3".
        this.rankLabel = String.valueOf(rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        // writeValue records the value's type along with the value, so a null Float survives the
        // round trip. The parcel constructor reads the four fields back in this same order.
        dest.writeValue(this.value);
        dest.writeInt(this.rank);
        dest.writeString(this.rankLabel);
    }

    protected StatsCategoryItem(Parcel in) {
        this.category = in.readString();
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.rank = in.readInt();
        this.rankLabel = in.readString();
    }

    public static final Creator<StatsCategoryItem> CREATOR = new Creator<StatsCategoryItem>() {
        @Override
        public StatsCategoryItem createFromParcel(Parcel source) {
            return new StatsCategoryItem(source);
        }

        @Override
        public StatsCategoryItem[] newArray(int size) {
            return new StatsCategoryItem[size];
        }
    };
}

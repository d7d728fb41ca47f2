/*
 * Parcelable holder for one stat category name, an optional Float value and an integer rank.
 * Equality and hashing use only the category name, so items for the same category collapse in sets
 * and maps whatever their value or rank. The three fields are parcelled in one fixed order.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatsCategoryItem implements Parcelable {
    private String category;
    /**
     * value is a boxed Float so it can stay null when the item is built with the one-argument
     * constructor.
     */
    private Float value;
    /**
     * No constructor sets the rank, so it stays 0 until setRank is called.
     */
    private int rank;

    public StatsCategoryItem(String category) {
        this.category = category;
    }

    public StatsCategoryItem(String category, Float value) {
        this.category = category;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public Float getValue() {
        return value;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Equality uses only the category name; value and rank are ignored, and a null category
     * throws. hashCode uses the category name to match.
     */
    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof StatsCategoryItem) {
            StatsCategoryItem that = (StatsCategoryItem) o;
            if (this.getCategory().equals(that.getCategory())) {
                eq = true;
            }
        }
        return eq;
    }

    @Override
    public int hashCode() {
        // A null category hashes to 0, while equals on such an item throws as its comment notes.
        return category == null ? 0 : category.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        // writeValue records the boxed type and carries null, which readValue below restores;
        // writeFloat could not carry a null value.
        dest.writeValue(this.value);
        dest.writeInt(this.rank);
    }

    protected StatsCategoryItem(Parcel in) {
        this.category = in.readString();
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        // The fields are read back in write order: category, value, rank.
        this.rank = in.readInt();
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

/*
 * Holds the settings of one supported token class, four strings and two flags with getters and
 * setters. It is Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must keep the same field order, strings first and then the two flags.
 */
package com.obdezo.gc1112.free.news.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportedTokenClass implements Parcelable {
    private String attributeTitle;
    private String attributeClass;
    private String associatedTokenType;
    private String associatedTokenSubtype;
    private boolean compareRequireExactMatch;
    private boolean handlesNatively;

    public SupportedTokenClass() {
    }

    /**
     * Reads in the order writeToParcel writes; a missing or reordered field shifts every later
     * read.
     */
    public SupportedTokenClass(Parcel in) {
        this.attributeTitle = in.readString();
        this.attributeClass = in.readString();
        this.associatedTokenType = in.readString();
        this.associatedTokenSubtype = in.readString();
        // Booleans travel as ints: 1 reads back as true, and any other value reads back as false.
        this.compareRequireExactMatch = in.readInt() == 1;
        this.handlesNatively = in.readInt() == 1;
    }

    public String getAttributeTitle() {
        return attributeTitle;
    }

    public void setAttributeTitle(String attributeTitle) {
        this.attributeTitle = attributeTitle;
    }

    public String getAttributeClass() {
        return attributeClass;
    }

    public void setAttributeClass(String attributeClass) {
        this.attributeClass = attributeClass;
    }

    public String getAssociatedTokenType() {
        return associatedTokenType;
    }

    public void setAssociatedTokenType(String associatedTokenType) {
        this.associatedTokenType = associatedTokenType;
    }

    public String getAssociatedTokenSubtype() {
        return associatedTokenSubtype;
    }

    public void setAssociatedTokenSubtype(String associatedTokenSubtype) {
        this.associatedTokenSubtype = associatedTokenSubtype;
    }

    public boolean isCompareRequireExactMatch() {
        return compareRequireExactMatch;
    }

    public void setCompareRequireExactMatch(boolean compareRequireExactMatch) {
        this.compareRequireExactMatch = compareRequireExactMatch;
    }

    public boolean isHandlesNatively() {
        return handlesNatively;
    }

    public void setHandlesNatively(boolean handlesNatively) {
        this.handlesNatively = handlesNatively;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attributeTitle);
        dest.writeString(this.attributeClass);
        dest.writeString(this.associatedTokenType);
        dest.writeString(this.associatedTokenSubtype);
        // Writes true as 1 and false as 0, the values that the constructor's == 1 checks expect.
        dest.writeInt(this.compareRequireExactMatch ? 1 : 0);
        dest.writeInt(this.handlesNatively ? 1 : 0);
    }

    /**
     * Android looks up this static field by name to create instances from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<SupportedTokenClass> CREATOR = new Parcelable.Creator<SupportedTokenClass>() {
        @Override
        public SupportedTokenClass createFromParcel(Parcel source) {
            return new SupportedTokenClass(source);
        }

        @Override
        public SupportedTokenClass[] newArray(int size) {
            return new SupportedTokenClass[size];
        }
    };
}

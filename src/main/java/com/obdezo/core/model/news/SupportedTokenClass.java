/*
 * A settable record of a token class's title, class, type, subtype and two flags that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same six fields in the same order, and CREATOR routes unparcelling to that
 * constructor.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportedTokenClass implements Parcelable{
    private String attributeTitle;

    private String attributeClass;

    private String associatedTokenType;

    private boolean handlesNatively;

    private boolean compareRequireExactMatch;

    private String associatedTokenSubtype;

    /**
     * Leaves every string null and both flags false until the setters run.
     */
    public SupportedTokenClass() {

    }

    public String getAssociatedTokenSubtype() {
        return associatedTokenSubtype;
    }

    public String getAssociatedTokenType() {
        return associatedTokenType;
    }

    public String getAttributeClass() {
        return attributeClass;
    }

    public String getAttributeTitle() {
        return attributeTitle;
    }

    public boolean isCompareRequireExactMatch() {
        return compareRequireExactMatch;
    }

    public boolean isHandlesNatively() {
        return handlesNatively;
    }

    public void setAssociatedTokenSubtype(String associatedTokenSubtype) {
        this.associatedTokenSubtype = associatedTokenSubtype;
    }

    public void setAssociatedTokenType(String associatedTokenType) {
        this.associatedTokenType = associatedTokenType;
    }

    public void setAttributeClass(String attributeClass) {
        this.attributeClass = attributeClass;
    }

    public void setAttributeTitle(String attributeTitle) {
        this.attributeTitle = attributeTitle;
    }

    public void setCompareRequireExactMatch(boolean compareRequireExactMatch) {
        this.compareRequireExactMatch = compareRequireExactMatch;
    }

    public void setHandlesNatively(boolean handlesNatively) {
        this.handlesNatively = handlesNatively;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must mirror the Parcel constructor; changing the order or adding a
        // field on only one side shifts every later read. Booleans are written as ints, 1 for true
        // and 0 for false.
        parcel.writeString(attributeTitle);
        parcel.writeString(attributeClass);
        parcel.writeString(associatedTokenType);
        parcel.writeString(associatedTokenSubtype);
        parcel.writeInt(compareRequireExactMatch ? 1 : 0);
        parcel.writeInt(handlesNatively? 1 : 0);
    }

    public SupportedTokenClass(Parcel in) {
        attributeTitle = in.readString();
        attributeClass = in.readString();
        associatedTokenType = in.readString();
        associatedTokenSubtype = in.readString();
        // Any int other than 1 reads as false, so a written 0 round-trips to false.
        compareRequireExactMatch = (in.readInt() == 1);
        handlesNatively = (in.readInt() == 1);
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SupportedTokenClass> CREATOR = new Parcelable.Creator<SupportedTokenClass>() {
        @Override
        public SupportedTokenClass createFromParcel(Parcel in) {
            return new SupportedTokenClass(in);
        }

        @Override
        public SupportedTokenClass[] newArray(int size) {
            return new SupportedTokenClass[size];
        }
    };
}

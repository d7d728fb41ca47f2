/*
 * Base Parcelable for club page sections; it holds the id, title, header color, ad flag, section
 * type and tablet column that every subclass shares. Subclasses call super.writeToParcel and
 * super(in) first and then add their own fields, so the base field order fixes the start of every
 * section's parcel. The SectionType constant names are also the JSON type strings that
 * ClubSectionDeserializer matches.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubPageSection implements Parcelable {

    public static int COLUMN_TOP = 0;
    public static int COLUMN_LEFT = 1;
    public static int COLUMN_RIGHT = 2;

    protected ClubPageSection() {

    }

    protected boolean useSectionHeader;
    private String headerColor;
    protected String title;
    protected boolean adUnitEnabled;
    protected String id;
    protected SectionType type;
    protected int tabletColumn;
    /**
     * ClubSectionDeserializer has no case for standings or unkown, so entries of those types are
     * matched to the enum but add no section.
     */
    public enum SectionType {
        sponsorship, schedule, article, video, stats, insider, more, venue, standings, unkown
    }

    public int getColumn() {
        return tabletColumn;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getId() {
        return id;
    }

    public SectionType getSectionType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdUnitEnabled() {
        return adUnitEnabled;
    }

    public boolean isUseSectionHeader() {
        return useSectionHeader;
    }

    public void setColumn(int tabletColumn) {
        this.tabletColumn = tabletColumn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSectionType(SectionType type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseSectionHeader(boolean useSectionHeader) {
        this.useSectionHeader = useSectionHeader;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // The order is id, title, adUnitEnabled as one byte (1 or 0), headerColor, type name,
        // tabletColumn, and the Parcel constructor reads in exactly this order. useSectionHeader
        // is not part of the parcel.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeByte((byte) (adUnitEnabled ? 1 : 0));
        dest.writeString(headerColor);
        // Stores the constant's name, which valueOf in the Parcel constructor turns back into the
        // same constant. type must be set before the section is written to a parcel.
        dest.writeString(type.toString());
        dest.writeInt(tabletColumn);
    }

    protected ClubPageSection(Parcel in) {
        id = in.readString();
        title = in.readString();
        // Any non-zero byte is read as true.
        adUnitEnabled = in.readByte() != 0;
        headerColor = in.readString();
        type = ClubPageSection.SectionType.valueOf(in.readString());
        tabletColumn = in.readInt();
    }

    public static final Creator<ClubPageSection> CREATOR = new Creator<ClubPageSection>() {
        @Override
        public ClubPageSection createFromParcel(Parcel in) {
            return new ClubPageSection(in);
        }

        @Override
        public ClubPageSection[] newArray(int size) {
            return new ClubPageSection[size];
        }
    };

}

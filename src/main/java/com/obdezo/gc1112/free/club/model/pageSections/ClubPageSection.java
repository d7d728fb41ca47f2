/*
 * Parcelable base for a page section that holds an id, title, section type, ad flag, header color
 * and tablet column. Subclasses append their own fields after the ones written here, so the parcel
 * constructor must read in exactly the order writeToParcel writes.
 */
package com.obdezo.gc1112.free.club.model.pageSections;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubPageSection implements Parcelable {

    /**
     * Column positions for setColumn; tabletColumn keeps whatever int is set, with no range check
     * against these three.
     */
    public static int COLUMN_TOP = 0;
    public static int COLUMN_LEFT  = 1;
    public static int COLUMN_RIGHT = 2;

    protected String id;
    protected String title;
    protected SectionType type;
    protected boolean adUnitEnabled;
    private String headerColor;
    protected int tabletColumn;
    protected boolean useSectionHeader;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SectionType getSectionType() {
        return type;
    }

    public void setSectionType(SectionType type) {
        this.type = type;
    }

    public boolean isAdUnitEnabled() {
        return adUnitEnabled;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setColumn(int column) {
        tabletColumn = column;
    }

    public int getColumn() {
        return tabletColumn;
    }

    public boolean isUseSectionHeader() {
        return useSectionHeader;
    }

    public void setUseSectionHeader(boolean useSectionHeader) {
        this.useSectionHeader = useSectionHeader;
    }

    protected ClubPageSection(Parcel in) {
        id = in.readString();
        title = in.readString();
        adUnitEnabled = in.readByte() != 0;
        headerColor = in.readString();
        // The type travels as its enum name, so writeToParcel needs a non-null type, and the name
        // read back must match a constant or valueOf throws.
        type = SectionType.valueOf(in.readString());
        tabletColumn = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // The boolean is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (adUnitEnabled ? 1 : 0));
        dest.writeString(headerColor);
        dest.writeString(type.toString());
        dest.writeInt(tabletColumn);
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

    /**
     * Constant names must match the JSON "type" strings exactly, because the deserializers parse
     * them with valueOf; renaming a constant changes which JSON strings are accepted.
     */
    public enum SectionType {
        sponsorship,
        schedule,
        article,
        video,
        stats,
        insider,
        more,
        unkown
    }
}
